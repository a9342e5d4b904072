// Stand-in for the host IDE's built-in actions.
package oracle.ide.controller;

public final class IdeActions
{
  private IdeActions()
  {
  }

  public static final String DELETE_ID = "Delete";
  public static final String SAVE_ID = "Save";
  public static final int SAVE_CMD_ID = 11;

  public static IdeAction getEditDeleteAction()
  {
    return IdeAction.find(DELETE_ID);
  }
}
