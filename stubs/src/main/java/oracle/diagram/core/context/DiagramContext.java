// Stand-in for the diagram framework's context of one diagram: its plugins, its manager view and
// its engine.
package oracle.diagram.core.context;

import ilog.views.IlvManagerView;

import java.util.LinkedHashMap;
import java.util.Map;

public class DiagramContext
{
  public void addPlugin(Class key, Object plugin)
  {
    mPlugins.put(key, plugin);
  }

  public Object getPlugin(Class key)
  {
    return mPlugins.get(key);
  }

  public IlvManagerView getManagerView()
  {
    return mManagerView;
  }

  public Object getGraphSystem()
  {
    return mGraphSystem;
  }

  public void setGraphSystem(Object graphSystem)
  {
    mGraphSystem = graphSystem;
  }

  private final Map<Class, Object> mPlugins = new LinkedHashMap<Class, Object>();
  private final IlvManagerView mManagerView = new IlvManagerView(this);
  private Object mGraphSystem;
}
