package unnamed

import com.privinix.mobile.PrivinixApp

/** The app container, created once by [PrivinixApp.onCreate]: its members are [ApiClient]'s. */
class AppGraph(app: PrivinixApp) : ApiClient(app)

typealias AppContainer = AppGraph
