// Stand-in for the host IDE: the active project, the current context, the session cache and the
// wait cursor. Its main starts the console (see Console).
package oracle.ide;

import oracle.ide.config.DTCache;
import oracle.ide.model.Project;

public final class Ide
{
  private Ide()
  {
  }

  public static void main(String[] args)
    throws Exception
  {
    Console.main(args);
  }

  public static Project getActiveProject()
  {
    return sActiveProject;
  }

  public static void setActiveProject(Project project)
  {
    sActiveProject = project;
  }

  public static Context getMainContext()
  {
    return sMainContext;
  }

  public static void setMainContext(Context context)
  {
    sMainContext = context;
  }

  public static DTCache getDTCache()
  {
    return sDTCache;
  }

  public static WaitCursor getWaitCursor()
  {
    return sWaitCursor;
  }

  private static Project sActiveProject;
  private static Context sMainContext = new Context();
  private static final DTCache sDTCache = new DTCache();
  private static final WaitCursor sWaitCursor = new WaitCursor();
}
