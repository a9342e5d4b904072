// Stand-in for the host IDE's web settings of a project: the HTML root is <project>/public_html/.
package oracle.jdeveloper.model;

import java.net.URL;

import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;

public class J2eeSettings
{
  private J2eeSettings(Project project)
  {
    mProject = project;
  }

  public static J2eeSettings getInstance(Project project)
  {
    return new J2eeSettings(project);
  }

  public URL getHtmlRootDirectory()
  {
    return URLFactory.newURL(mProject.getURL(), "public_html/");
  }

  private final Project mProject;
}
