// Stand-in for the diagram XML framework's base adapter of diagram nodes.
package oracle.diagram.sdm.xmlef.adapter.d2x;

public abstract class BaseNodeAdapter implements D2XAdapter
{
}
