package vi.mdf.nodsl.modeling.memory;

import ru.jallezo.mdf.ext.MDFOutermostPackage;

/**
 * Interface to api that enables freed systems memory to be released back to the OS.
 * Besides access to the outermost package, also several methods are available to check memory state even within large non-transactional algorithms.
 *
 */
public interface IMDFMemoryHighWatermark extends IMemoryHighWatermark{
	
	/**
	 * @return the model to control
	 */
	MDFOutermostPackage getOutermostPackage();
	
}
