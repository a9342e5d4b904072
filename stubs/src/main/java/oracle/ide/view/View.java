// Stand-in for the host IDE's view.
package oracle.ide.view;

import oracle.ide.Context;

public class View
{
  public Context getContext()
  {
    return mContext;
  }

  public void setContext(Context context)
  {
    mContext = context;
  }

  private Context mContext;
}
