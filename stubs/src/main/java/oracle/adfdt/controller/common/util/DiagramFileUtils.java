// Stand-in for the shared controller framework's diagram file naming: the diagram file sits beside
// its source file, with the diagram extension.
package oracle.adfdt.controller.common.util;

import java.net.URL;

import oracle.ide.Context;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;

public abstract class DiagramFileUtils
{
  protected abstract String getDiagramFileExtension();

  public URL deriveDiagramURL(Context context)
  {
    return context.getNode() == null ? null : deriveDiagramURL(context, context.getNode().getURL());
  }

  public URL deriveDiagramURL(Context context, URL sourceURL)
  {
    return sourceURL == null ? null : URLFactory.replacePathPart(sourceURL, URLFileSystem.getPathNoExt(sourceURL) + "." + getDiagramFileExtension());
  }
}
