// Stand-in for the diagram framework's plugin lookup.
package oracle.diagram.core.plugin;

import oracle.diagram.core.context.DiagramContext;

public final class PluginUtil
{
  private PluginUtil()
  {
  }

  public static Object getPlugin(DiagramContext context, Class key)
  {
    return context.getPlugin(key);
  }
}
