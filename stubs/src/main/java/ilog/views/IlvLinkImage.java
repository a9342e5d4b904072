// Stand-in for the diagram framework's link graphic.
package ilog.views;

public class IlvLinkImage extends IlvGraphic
{
}
