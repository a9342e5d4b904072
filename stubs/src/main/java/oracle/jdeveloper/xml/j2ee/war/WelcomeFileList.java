// Stand-in for the host IDE's web.xml welcome-file-list binding.
package oracle.jdeveloper.xml.j2ee.war;

import oracle.javatools.xml.bind.ElementList;

import org.w3c.dom.Element;

public class WelcomeFileList
{
  WelcomeFileList(Element element)
  {
    mElement = element;
  }

  public ElementList getWelcomeFiles()
  {
    return new ElementList(mElement, "welcome-file");
  }

  private final Element mElement;
}
