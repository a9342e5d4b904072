// Stand-in for the diagram framework's plugin that binds a diagram to its IDE context.
package oracle.diagram.core.context;

import oracle.ide.Context;

public class IdeContextPlugin
{
  public IdeContextPlugin(Context context)
  {
    mContext = context;
  }

  public Context getContext()
  {
    return mContext;
  }

  private final Context mContext;
}
