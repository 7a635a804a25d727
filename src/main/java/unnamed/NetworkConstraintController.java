/*
 * Reports whether a WorkSpec depends on connectivity and, for those that do, produces a callback
 * flow driven by ConnectivityFlowBlock over the held ConnectivityManager.
 */
package unnamed;

import android.net.ConnectivityManager;

/**
 * Constraint controller for work that needs a network.
 */
public final class NetworkConstraintController implements EventRouter {

  public final ConnectivityManager connectivityManager;

  public NetworkConstraintController(ConnectivityManager connectivityManager) {
    super();
    this.connectivityManager = connectivityManager;
  }

  @Override
  public final boolean accepts(WorkSpec spec) {
    // A spec matches if its content URI trigger set is non-null or its required network type is
    // anything other than NOT_REQUIRED.
    return spec.constraints.getContentUriTriggers() != null
        || spec.constraints.requiredNetworkType != NetworkType.NOT_REQUIRED;
  }

  @Override
  public final CallbackFlowProducer resolve(ResolveRequest specs) {
    // The flow block receives the request and this controller.
    return CoreKt.createFlow(new ConnectivityFlowBlock(specs,
            this, null, (byte) 9));
  }
}
