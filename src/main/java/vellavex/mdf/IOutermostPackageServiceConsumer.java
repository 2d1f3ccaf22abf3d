package vellavex.mdf;

import vellavex.utilities.service.IServiceConsumer;
import vellavex.utilities.service.IServiceState;

import java.util.Hashtable;

import org.osgi.framework.FrameworkUtil;
import org.osgi.framework.ServiceRegistration;

/**
 * Interface for Services using the {@link IOutermostPackageService}.
 * <br />
 * Goal is to easily consume a {@link IOutermostPackageService} by using the {@link IServiceConsumer} infrastructure.
 * The {@link #init(String filter)} method has to be called to register an own implementation of this interface. <br />
 * The service is available when the {@link #setOutermostPackageServiceState(IServiceState)} is invoked and the IServiceState
 * {@link IServiceState#isActive()} returned {@code true}.
 * 
 */
public interface IOutermostPackageServiceConsumer extends IServiceConsumer<IOutermostPackageService> {

  /**
   * Registers this service as an IOutermostPackageServiceConsumer without a filter. <br />
   * <b>Note</b>: This will register an IOutermostPackageServiceConsumer, not a generic Object!
   *
   * @return The registration of this service
   */
  default ServiceRegistration<IOutermostPackageServiceConsumer> init() {
    // Same as init(null): registers without a ServiceConsumerFilter property.
    return init(null);
  }

  /**
   * Registers this service as an IOutermostPackageServiceConsumer. <br />
   * <b>Note</b>: This will register an IOutermostPackageServiceConsumer, not a generic Object!
   * 
   * @param filter Set the filter for this service, may be null.
   *
   * @return The registration of this service
   */
  default ServiceRegistration<IOutermostPackageServiceConsumer> init(final String filter) {
    final Hashtable<String, String> props;
    // With a null filter, registerService gets null properties instead of an empty table.
    if (filter != null) {
      props = new Hashtable<>();
      props.put("ServiceConsumerFilter", filter);
    } else {
      props = null;
    }
    // Requires the implementing class to come from a started OSGi bundle, because registration
    // goes through that bundle's context.
    return FrameworkUtil.getBundle(this.getClass()).getBundleContext().registerService(IOutermostPackageServiceConsumer.class, this, props);
  }

  /**
   * Sets the serviceState of the IOutermostPackageService using this consumer.<br/>
   * Delegates to {@link #setOutermostPackageServiceState(IServiceState)}.
   *
   * @param serviceState the current service state
   */
  default void setServiceState(final IServiceState<IOutermostPackageService> serviceState) {
    // Bridges the generic IServiceConsumer callback to the typed setter that implementers provide.
    setOutermostPackageServiceState(serviceState);
  }

  /**
   * Sets the serviceState of the IOutermostPackageService.
   *
   * @param serviceState service state to set
   */
  void setOutermostPackageServiceState(final IServiceState<IOutermostPackageService> serviceState);
  
}
