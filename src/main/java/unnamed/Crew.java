package unnamed;

import android.content.Context;

/** The app's navigator under the name the workspace's detail pane (WorkspaceContentLambda kind 1) holds it (see {@link Navigator}). */
public class Crew extends ip3 {
    public Crew(Context context) {
        super(context);
    }
}
