// Stand-in for the diagram framework's renderer helper: no screen here; it re-applies the style
// sheet declarations for the object's tag and pseudo-classes to its graphic.
package ilog.views.sdm.renderer;

import ilog.views.sdm.IlvSDMEngine;

public final class IlvRendererUtil
{
  private IlvRendererUtil()
  {
  }

  public static void customize(IlvSDMEngine engine, Object object, String[] pseudoClasses, boolean redraw)
  {
    engine.applyStyles(object, pseudoClasses);
  }
}
