/*
 * Adds nothing, so English lookups resolve to what JsfDiagramLrb defines.
 */
package oracle.adfdt.controller.jsf2.diagram.resources;

public class JsfDiagramLrb_en extends JsfDiagramLrb {
}
