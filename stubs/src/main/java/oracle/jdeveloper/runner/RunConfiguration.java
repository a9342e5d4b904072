// Stand-in for the host IDE's run configuration: the project's run target.
package oracle.jdeveloper.runner;

import java.net.URL;
import java.util.IdentityHashMap;
import java.util.Map;

import oracle.ide.model.Project;

public class RunConfiguration
{
  public static RunConfiguration getInstance(Project project)
  {
    return sConfigurations.computeIfAbsent(project, p -> new RunConfiguration());
  }

  public URL getTargetURL()
  {
    return mTargetURL;
  }

  public void setTargetURL(URL targetURL)
  {
    mTargetURL = targetURL;
  }

  private URL mTargetURL;
  private static final Map<Project, RunConfiguration> sConfigurations = new IdentityHashMap<Project, RunConfiguration>();
}
