// Stand-in for the diagram XML framework's factory of diagram-to-XML adapters.
package oracle.diagram.sdm.xmlef.adapter.d2x;

public interface D2XAdapterFactory
{
  D2XAdapter resolveAdapter(Object diagramObject);
}
