// Stand-in for the diagram XML framework's base adapter of the diagram as a whole.
package oracle.diagram.sdm.xmlef.adapter.d2x;

public abstract class BaseOverallDiagramAdapter implements D2XAdapter
{
}
