/*
 * Loads routing graphs from JSON, then rewrites each graph's node table so that every consecutive
 * coordinate pair becomes its own node. Either parse method wraps the parsed RoutingGraph array in
 * a GraphCollection, or returns null when parsing gives nothing. startLoad fetches the graph URL
 * and routes the result through buildGraphs. buildGraphs rebuilds the nodes in two passes: first
 * into nested lists kept in graphLevels, then back into int arrays stored on each RoutingGraph.
 * The listener is then called with the same collection and error, whether or not a rebuild took
 * place.
 */
package com.quadarix.mapssdk;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.quadarix.mapssdk.errors.MIError;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Loads the routing graphs and rebuilds their node data as int arrays.
 */
final class GraphDataLoader extends DataLoader {

    /**
     * Per graph, per node: a two-entry list holding the coordinate pair and the clamped connection
     * list. It is cleared at the start of each rebuild, so list index i matches graph index i.
     */
    private List<List<List<List<Integer>>>> graphLevels;

    GraphDataLoader() {
        this.useLocalizedKey = false;
        this.fileName = "_graph";
        this.dataType = 1022;
        this.errorCode = 1023;
        this.requestUrl = RequestFactory.graphUrl(null, null);
        graphLevels = new ArrayList<>();

    }

    @Override
    protected final void startLoad(OnMPDataReadyListener listener) {
        fetch(requestUrl, (o, error) -> buildGraphs(listener, (GraphCollection) o, error));
    }

    @Override
    protected final void refreshRequestUrl() {
        // Built with the same null arguments as in the constructor, so a refresh yields the same
        // request form.
        requestUrl = RequestFactory.graphUrl(null ,null);
    }

    @Override
    protected final Object parseString(String data) throws IOException, JsonIOException, JsonSyntaxException {
        RoutingGraph[] routingGraphArray = (RoutingGraph[]) MPJsonParser.parse(data, new com.google.gson.reflect.TypeToken<RoutingGraph[]>() {}.getType());
        return routingGraphArray != null ? new GraphCollection(routingGraphArray) : null;
    }

    @Override
    protected final Object parseStream(InputStream data) throws IOException, JsonIOException, JsonSyntaxException {
        RoutingGraph[] routingGraphArray = (RoutingGraph[]) MPJsonParser.parse(data, new com.google.gson.reflect.TypeToken<RoutingGraph[]>() {}.getType());
        return routingGraphArray != null ? new GraphCollection(routingGraphArray) : null;
    }

    private void buildGraphs(OnMPDataReadyListener listener, GraphCollection graphs, MIError err) {
        RoutingGraph[] routingGraphArray;
        // A null collection skips the rebuild, and the listener still receives null along with the
        // error.
        if (graphs != null) {
            graphLevels.clear();
            routingGraphArray = graphs.graphs;
            if (routingGraphArray != null && routingGraphArray.length != 0) {
                for (RoutingGraph routingGraph : routingGraphArray) {
                    List<List<List<Integer>>> oneGraphLevel = new ArrayList<>();

                    // Each node holds its coordinates at index 0 and its connections at index 1.
                    for (int[][] graphLevelCoordinates : routingGraph.nodes) {
                        int[] oneCoordList = graphLevelCoordinates[0];
                        int[] connectedCoordList = graphLevelCoordinates[1];

                        nextMapPoint:
                        for (int i = 0, nextIndex = 1, coordsLastIndex = oneCoordList.length - 1; i < coordsLastIndex; i++, nextIndex++) {
                            List<List<Integer>> oneMapPoint = new ArrayList<>();
                            oneMapPoint.add(Arrays.asList(oneCoordList[i], oneCoordList[nextIndex]));
                            List<Integer> mapPointEdge = new ArrayList<>(connectedCoordList.length);
                            int coordsLength = connectedCoordList.length;
                            // Copies the connections front to back, reading index length minus
                            // remaining, and turns any negative entry into 0, so [-1, 4] becomes
                            // [0, 4]. Each pair node gets its own copy of the list.
                            while (true) {
                                if (coordsLength == 0) {
                                    oneMapPoint.add(mapPointEdge);
                                    oneGraphLevel.add(oneMapPoint);
                                    continue nextMapPoint;
                                } else {
                                    int coordValue = connectedCoordList[connectedCoordList.length - coordsLength];
                                    if (coordValue < 0) {
                                        coordValue = 0;
                                    }

                                    mapPointEdge.add(coordValue);
                                    --coordsLength;
                                }
                            }
                        }
                    }
                    graphLevels.add(oneGraphLevel);
                }

                // The second pass converts the lists into int[node][2][], with coordinates at
                // [n][0] and connections at [n][1], and replaces that graph's nodes with the
                // result.
                int graphIndex = 0;
                for(int length = routingGraphArray.length; graphIndex < length; ++graphIndex) {
                    List<List<List<Integer>>> graphLevelsFromList = this.graphLevels.get(graphIndex);
                    int[][][] graph = new int[graphLevelsFromList.size()][2][];

                    for (int index = 0, length1 = graph.length; index < length1; ++index) {
                        List<Integer> oneCoordList = graphLevelsFromList.get(index).get(0);
                        List<Integer> connectedCoordList = graphLevelsFromList.get(index).get(1);

                        int[] intCoordArray = graph[index][0] = new int[oneCoordList.size()];
                        int[] intConnArray = graph[index][1] = new int[connectedCoordList.size()];

                        int i = 0;
                        for (int coord : oneCoordList) {
                            intCoordArray[i++] = coord;
                        }

                        i = 0;
                        for (int intConnItem : connectedCoordList) {
                            intConnArray[i++] = intConnItem;
                        }
                    }

                    routingGraphArray[graphIndex].nodes = graph;
                }
            }

        }

        listener.onMPDataReady(graphs, err);
    }

}
