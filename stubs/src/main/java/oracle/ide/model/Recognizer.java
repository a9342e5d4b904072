// Stand-in for the host IDE's recognizer: picks the node class for a URL.
package oracle.ide.model;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.model.JspSourceNode;
import oracle.jdeveloper.xml.j2ee.war.WebAppNode;
import oracle.jdevimpl.webapp.faces.config.FacesConfigNode;

public final class Recognizer
{
  private Recognizer()
  {
  }

  public static void mapExtensionToClass(String extension, Class type)
  {
    sExtensions.put(extension, type);
  }

  public static void registerDocumentInfo(Class type, DocumentInfo info)
  {
    sDocumentInfos.put(type, info);
  }

  public static DocumentInfo getDocumentInfo(Class type)
  {
    for (Class c = type; c != null; c = c.getSuperclass())
    {
      if (sDocumentInfos.containsKey(c))
      {
        return sDocumentInfos.get(c);
      }
    }
    return null;
  }

  public static Class recognize(URL url)
  {
    String name = URLFileSystem.toFile(url).getName();
    String extension = name.substring(name.lastIndexOf('.') + 1);
    if (sExtensions.containsKey(extension))
    {
      return sExtensions.get(extension);
    }
    if (extension.equals("jsp") || extension.equals("jspx"))
    {
      return JspSourceNode.class;
    }
    if (name.equals("web.xml"))
    {
      return WebAppNode.class;
    }
    if (extension.equals("xml") && "faces-config".equals(rootElementName(url)))
    {
      return FacesConfigNode.class;
    }
    return Node.class;
  }

  public static String rootElementName(URL url)
  {
    try
    {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware(true);
      return factory.newDocumentBuilder().parse(URLFileSystem.toFile(url)).getDocumentElement().getLocalName();
    }
    catch (Exception e)
    {
      return null;
    }
  }

  private static final Map<String, Class> sExtensions = new HashMap<String, Class>();
  private static final Map<Class, DocumentInfo> sDocumentInfos = new HashMap<Class, DocumentInfo>();
}
