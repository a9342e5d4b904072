// Stand-in for the shared controller framework's composite controller: applies only when the
// context node is of its class and asks its controllers in order.
package oracle.adfdt.controller.common.source.controller;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;

public class CompositeController implements Controller
{
  public CompositeController(String name, Class nodeClass)
  {
    mName = name;
    mNodeClass = nodeClass;
  }

  public String getName()
  {
    return mName;
  }

  public void addController(Controller controller)
  {
    mControllers.add(controller);
  }

  public boolean update(IdeAction action, Context context)
  {
    if (mNodeClass.isInstance(context.getNode()))
    {
      for (Controller controller : mControllers)
      {
        if (controller.update(action, context))
        {
          return true;
        }
      }
    }
    return false;
  }

  public boolean handleEvent(IdeAction action, Context context)
  {
    if (mNodeClass.isInstance(context.getNode()))
    {
      for (Controller controller : mControllers)
      {
        if (controller.handleEvent(action, context))
        {
          return true;
        }
      }
    }
    return false;
  }

  private final String mName;
  private final Class mNodeClass;
  private final List<Controller> mControllers = new ArrayList<Controller>();
}
