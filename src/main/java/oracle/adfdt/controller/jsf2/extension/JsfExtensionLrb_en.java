/*
 * Empty English variant that takes every entry from the base class.
 */
package oracle.adfdt.controller.jsf2.extension;

public class JsfExtensionLrb_en extends JsfExtensionLrb {

}
