// Stand-in for the host IDE's web.xml node: bound to the DOM of public_html/WEB-INF/web.xml.
package oracle.jdeveloper.xml.j2ee.war;

import java.io.IOException;
import java.net.URL;

import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.model.J2eeSettings;

public class WebAppNode extends Node
{
  /**
   * The project's web.xml node, or null when the project has none.
   */
  public static WebAppNode findInElement(Project project)
  {
    URL url = URLFactory.newURL(J2eeSettings.getInstance(project).getHtmlRootDirectory(), "WEB-INF/web.xml");
    if (!URLFileSystem.exists(url))
    {
      return null;
    }
    try
    {
      return (WebAppNode)NodeFactory.findOrCreate(WebAppNode.class, url);
    }
    catch (IllegalAccessException | InstantiationException e)
    {
      return null;
    }
  }

  public WebApp getWebApp()
    throws IOException
  {
    return new WebApp(JDevXmlContext.getXmlContext(Context.newIdeContext(this)).getModel().getDocument().getDocumentElement());
  }

  /**
   * Saves the file.
   */
  public void commit()
    throws IOException
  {
    save();
  }
}
