// Stand-in for the host IDE's undoable command.
package oracle.ide.controller;

import oracle.ide.Context;

public abstract class Command
{
  public void setContext(Context context)
  {
    mContext = context;
  }

  public Context getContext()
  {
    return mContext;
  }

  public abstract int doit()
    throws Exception;

  public abstract int undo()
    throws Exception;

  public static final int OK = 0;

  private Context mContext;
}
