// Stand-in for the diagram framework's controller plugin: the diagram's own handling of actions.
package oracle.diagram.framework.controller;

import oracle.ide.Context;
import oracle.ide.controller.IdeAction;

public interface ControllerPlugin
{
  boolean update(IdeAction action, Context context);

  boolean handleEvent(IdeAction action, Context context);
}
