package osgiconsumer;

import vellavex.mdf.IOutermostPackageService;
import vellavex.mdf.IOutermostPackageServiceConsumer;
import vellavex.utilities.service.IServiceState;

/**
 * A caller's consumer of the outermost-package service. The test loads it from a bundle of an embedded OSGi framework,
 * so that it registers itself through that bundle.
 */
public class RecordingConsumer implements IOutermostPackageServiceConsumer {

	/**
	 * Holds the last state handed in. It stays null until the first call.
	 */
	private IServiceState<IOutermostPackageService> _serviceState;

	@Override
	public void setOutermostPackageServiceState(IServiceState<IOutermostPackageService> serviceState) {
		_serviceState = serviceState;
	}

	@Override
	public String toString() {
		// Shows the received state, so a failed assertion reveals what the consumer was given.
		return "consumer with state " + _serviceState;
	}

}
