// Stand-in for the controller framework's diagram helpers: old diagrams sit in the project folder.
package oracle.adfdt.controller.diagram;

import java.net.URL;

import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;

public final class DiagramUtils
{
  private DiagramUtils()
  {
  }

  public static URL getBaseDiagramPath(Project project)
  {
    return URLFactory.newDirURL(project.getBaseDirectory());
  }
}
