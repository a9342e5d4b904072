// Stand-in for the diagram framework's controller plugin: the diagram's own handling of actions.
package oracle.diagram.framework.controller;

import oracle.ide.Context;
import oracle.ide.controller.IdeAction;

public interface ControllerPlugin
{
  boolean handleEvent(IdeAction action, Context context);
}
