// Stand-in for the diagram framework's general link graphic: keeps the styles set on it.
package ilog.views.sdm.graphic;

import ilog.views.IlvLinkImage;

import java.awt.Color;

public class IlvGeneralLink extends IlvLinkImage
{
  public void setArrowColor(Color color) { setStyle("arrowColor", color); }

  public void setArrowMode(int mode) { setStyle("arrowMode", mode); }

  public void setArrowRatio(float ratio) { setStyle("arrowRatio", ratio); }

  public void setForeground(Color color) { setStyle("foreground", color); }

  public void setLineWidth(float width) { setStyle("lineWidth", width); }

  public void setMode(int mode) { setStyle("mode", mode); }

  public void setOriented(boolean oriented) { setStyle("oriented", oriented); }
}
