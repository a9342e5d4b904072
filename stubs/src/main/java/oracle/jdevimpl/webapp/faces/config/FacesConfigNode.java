// Stand-in for the host IDE's faces-config node: an XML file whose browseable path is its
// delegate's.
package oracle.jdevimpl.webapp.faces.config;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.jdeveloper.runner.BrowseablePath;

public class FacesConfigNode extends Node implements BrowseablePath
{
  public static void setDelegateBrowsablePath(BrowseablePath delegate)
  {
    sDelegate = delegate;
  }

  public String getBrowseablePath()
  {
    return sDelegate == null ? null : sDelegate.getBrowseablePath();
  }

  public static XmlContext getXmlContext(Context context)
  {
    return JDevXmlContext.getXmlContext(context);
  }

  public static Icon getFacesConfigNodeIcon()
  {
    return ICON;
  }

  private static BrowseablePath sDelegate;
  /**
   * The icon is an empty ImageIcon with no image in this stub, unlike the IDE, which gives the
   * faces-config file icon.
   */
  private static final Icon ICON = new ImageIcon();
}
