// Stand-in for the host IDE's web.xml web-app binding.
package oracle.jdeveloper.xml.j2ee.war;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class WebApp
{
  WebApp(Element element)
  {
    mElement = element;
  }

  public WelcomeFileList getWelcomeFileList()
  {
    for (Node child = mElement.getFirstChild(); child != null; child = child.getNextSibling())
    {
      if (child instanceof Element && "welcome-file-list".equals(child.getLocalName()))
      {
        return new WelcomeFileList((Element)child);
      }
    }
    return null;
  }

  public WelcomeFileList createWelcomeFileList()
  {
    Element list = mElement.getOwnerDocument().createElementNS(mElement.getNamespaceURI(), "welcome-file-list");
    mElement.appendChild(list);
    return new WelcomeFileList(list);
  }

  public void addWelcomeFile(String welcomeFile)
  {
    WelcomeFileList list = getWelcomeFileList();
    (list == null ? createWelcomeFileList() : list).getWelcomeFiles().add(Integer.MAX_VALUE, welcomeFile);
  }

  private final Element mElement;
}
