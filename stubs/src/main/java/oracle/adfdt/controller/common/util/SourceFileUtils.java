// Stand-in for the shared controller framework's source file helpers.
package oracle.adfdt.controller.common.util;

import java.net.URL;

import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.model.J2eeSettings;

public final class SourceFileUtils
{
  private SourceFileUtils()
  {
  }

  /**
   * "/" + the path of the file below the project's HTML root; a file outside it is an error.
   */
  public static String getHtmlRootRelativeSourceFileName(Project project, URL url)
  {
    URL htmlRoot = J2eeSettings.getInstance(project).getHtmlRootDirectory();
    if (!URLFileSystem.isBaseURLFor(htmlRoot, url))
    {
      throw new IllegalArgumentException("Source file " + url.getPath() + " is not relative to the HTML root for project " + project.getShortLabel());
    }
    return "/" + URLFileSystem.toRelativeSpec(url, htmlRoot);
  }
}
