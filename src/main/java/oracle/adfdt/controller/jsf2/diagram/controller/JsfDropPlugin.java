package oracle.adfdt.controller.jsf2.diagram.controller;

import java.awt.datatransfer.DataFlavor;

import oracle.diagram.framework.dragdrop.DefaultDropPlugin;

/**
 * Diagram drop plugin that routes transfers of the given data flavor to a JspPageDropHandler.
 */
public class JsfDropPlugin extends DefaultDropPlugin {
  /**
   * Default priority for this object. Use this priority
   * in case there other objects with similar abilities.
   */
  private static final float DEFAULT_PRIORITY = 0.9f;

  /**
   * Construct an object, registering the passed in data flavor for support.
   * @param dataFlavor
   */
  public JsfDropPlugin(DataFlavor dataFlavor) {
    super();
    // register drop handlers
    registerDropHandler(new JspPageDropHandler(dataFlavor), DEFAULT_PRIORITY);
  }

}
