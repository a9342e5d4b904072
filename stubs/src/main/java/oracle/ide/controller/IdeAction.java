// Stand-in for the host IDE's action: id, label, enabled state and controllers in the order added;
// the host's own rule for the action answers last.
package oracle.ide.controller;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import oracle.ide.Context;
import oracle.ide.view.View;

public class IdeAction
{
  private IdeAction(String id, int commandId, String label, Controller hostController, List<Controller> controllers)
  {
    mId = id;
    mCommandId = commandId;
    mLabel = label;
    mHostController = hostController;
    mControllers = controllers;
  }

  /**
   * Registers an action (the host does this for the built-in actions and the manifest's).
   */
  public static IdeAction create(String id, int commandId, String label, Controller hostController)
  {
    IdeAction action = new IdeAction(id, commandId, label, hostController, new CopyOnWriteArrayList<Controller>());
    sActions.put(id, action);
    return action;
  }

  public static IdeAction find(String id)
  {
    return sActions.get(id);
  }

  public static IdeAction find(int commandId)
  {
    for (IdeAction action : sActions.values())
    {
      if (action.mCommandId == commandId)
      {
        return action;
      }
    }
    return null;
  }

  public static Iterable<IdeAction> getActions()
  {
    return sActions.values();
  }

  public String getId() { return mId; }

  public int getCommandId() { return mCommandId; }

  /**
   * The label without its mnemonic marker.
   */
  public String getName() { return mLabel.replace("&", ""); }

  public View getView() { return mView; }

  public boolean isEnabled() { return mEnabled; }

  public void setEnabled(boolean enabled) { mEnabled = enabled; }

  public void addController(Controller controller)
  {
    mControllers.add(controller);
  }

  public List<Controller> getControllers()
  {
    return mControllers;
  }

  /**
   * Asks each controller's update until one answers, then the host's rule.
   */
  public void updateAction(Context context)
  {
    for (Controller controller : mControllers)
    {
      if (controller.update(this, context))
      {
        return;
      }
    }
    if (mHostController != null)
    {
      mHostController.update(this, context);
    }
  }

  /**
   * Update, then each controller's handleEvent until one answers, then the host's own handling.
   * Returns false when the action is disabled.
   */
  public boolean performAction(Context context)
  {
    updateAction(context);
    if (!mEnabled)
    {
      return false;
    }
    for (Controller controller : mControllers)
    {
      if (controller.handleEvent(this, context))
      {
        return true;
      }
    }
    return mHostController != null && mHostController.handleEvent(this, context);
  }

  /**
   * A copy bound to a view that shares the controllers.
   */
  public IdeAction newLocalAction(View view)
  {
    IdeAction local = new IdeAction(mId, mCommandId, mLabel, mHostController, mControllers);
    local.mView = view;
    return local;
  }

  private static final Map<String, IdeAction> sActions = new LinkedHashMap<String, IdeAction>();

  private final String mId;
  private final int mCommandId;
  private final String mLabel;
  private final Controller mHostController;
  private final List<Controller> mControllers;
  private boolean mEnabled;
  private View mView;
}
