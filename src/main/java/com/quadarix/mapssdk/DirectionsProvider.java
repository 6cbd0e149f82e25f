/*
 * query answers from a cached first route when both endpoints match. Otherwise it builds a URL
 * from the held travel mode, restrictions, time and roles and caches each successful first-route
 * response. Matrix responses are counted element by element to choose between a result and an
 * error. A 403 on the internal matrix or contains call runs the forbidden handler. The mode,
 * restriction and time setters drop the cached route. urlParams and urlBuilder are shared by every
 * request builder and reset at the start of each.
 */
package com.quadarix.mapssdk;

import com.quadarix.mapssdk.errors.MIError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Routing provider that builds QuadaRix graph-routing URLs when a graphId is given and Google
 * Directions or Distance Matrix URLs otherwise, delivering each result to the single listener set
 * for that kind of call.
 */
@SuppressWarnings("rawtypes")
final class DirectionsProvider implements RoutingProviderInternal {

   static final String LOG_TAG = "bd";
   private String language;

   /**
    * Seconds since the epoch in UTC. Only values above 0 are ever sent, and only in TRANSIT mode.
    */
   private int dateTime;
   private boolean isDepartureTime;
   /**
    * Stored as given. It is lowercased with Locale.ROOT when placed in URLs and compared
    * case-insensitively against TRANSIT.
    */
   private String travelMode = "WALKING";
   /**
    * Appended as key= to Google URLs only; null means no key is sent.
    */
   private String serverKey;
   /**
    * Graph id of the latest query, copied into each new cache entry.
    */
   private String graphId;
   private List<String> routeRestrictions = new ArrayList<>();
   private List<UserRole> userRoles;

   OnRouteResultListener routeListener;
   OnDirectionMatrixResultListener matrixListener;
   OnDirectionContainsResultListener containsListener;
   /**
    * Last successful route response, together with its endpoints, creation time, mode and graph
    * id. query reuses it when both endpoints are equal.
    */
   private RouteCacheEntry cachedRoute;
   private static final int CACHE_EXPIRY_MS = 60000; // 1000 * 60 = 1 minute

   private static int requestCounter = 0;

   /**
    * Scratch state shared by every URL builder below. Each builder clears it before use, so a URL
    * must be read out before another builder runs.
    */
   StringBuilder urlBuilder;
   HashMap<String, String> urlParams;

   public DirectionsProvider(String serverKey_, String language_) {
      super();

      language = language_;
      urlParams = new HashMap<>(10);
      urlBuilder = new StringBuilder();
      serverKey = serverKey_;
      // The placeholder literal, in any letter case, is treated as no key, so it is never
      // appended.
      if (serverKey != null && serverKey.equalsIgnoreCase("InsertYourServerKeyHere")) {
         serverKey = null;
      }
   }

   @Override
   public final void getMatrixExternal(List<Point> origins, List<Point> destinations,
         final boolean forward) {

      URITemplate template = new URITemplate(
            "https://maps.googleapis.com/maps/api/distancematrix/json?origins={origins}&destinations={destinations}&language={language}");

      urlParams.clear();
      urlParams.put("language", language);
      // forward false swaps the two lists, so the matrix then runs from destinations to origins.
      if (forward) {
         // Each point is sent as its lat and lng formatted by Utils.CoordToString, with points
         // joined by '|'.
         urlParams.put("origins", buildCoordinateList(origins, true));
         urlParams.put("destinations", buildCoordinateList(destinations, true));
      } else {
         urlParams.put("origins", buildCoordinateList(destinations, true));
         urlParams.put("destinations", buildCoordinateList(origins, true));
      }

      urlBuilder.setLength(0);
      urlBuilder.append(template.generate(urlParams));
      if (serverKey != null) {
         urlBuilder.append("&key=");
         urlBuilder.append(serverKey);
      }

      UrlClient.load(
            new ApiRequest2.ApiRequestBuilder(urlBuilder.toString()).build(),
            this::onExternalMatrixResponse);
   }

   @Override
   public final void getMatrix(String provider, List<Point> origins, List<Point> destinations,
         String venueKey) {

      URITemplate template = new URITemplate(
            "https://api.quadarix.com/{solutionId}/api/distancematrix/{venue}?" +
                  "graphId={graphId}&origins={origins}&destinations={destinations}");

      urlParams.clear();
      urlParams.put("venue", venueKey);
      // The venue key fills both the venue path segment and the graphId query parameter.
      urlParams.put("graphId", venueKey);
      urlParams.put("origins", buildCoordinateList(origins, false));
      urlParams.put("destinations", buildCoordinateList(destinations, false));
      urlParams.put("solutionId", QuadaRix.getSolutionId());

      String url = template.generate(urlParams);
      // Role keys are comma-joined after the templated URL, e.g. keys a and b give
      // &appUserRoleIds=a,b. A null or empty role list adds nothing.
      if (userRoles != null && userRoles.size() > 0) {
         StringBuilder urlRolesBuilder = new StringBuilder();
         urlRolesBuilder.append(userRoles.get(0).getKey());
         for (int i = 1, l = userRoles.size(); i < l; i++) {
            UserRole userRole = userRoles.get(i);
            urlRolesBuilder.append(',');
            urlRolesBuilder.append(userRole.getKey());
         }

         url += "&appUserRoleIds=" + urlRolesBuilder.toString();
      }

      UrlClient.load(
            new ApiRequest2.ApiRequestBuilder(url).build(),
            this::onMatrixResponse);
   }

   @Override
   public final void contains(List<Point> points) {
      if (dbglog.isDeveloperMode()) {
         dbglog.Assert(points != null, "points == null");
      }

      // Without a contains listener no request is sent, since the answer could not be delivered.
      if (points == null || containsListener == null) {
         return;
      }

      URITemplate template = new URITemplate(
            "https://api.quadarix.com/{solutionId}/api/directions/contains?");
      urlParams.clear();
      urlParams.put("solutionId", QuadaRix.getSolutionId());
      urlBuilder.setLength(0);
      urlBuilder.append(template.generate(urlParams));

      // Each point becomes its own point= parameter. The list must hold at least one point,
      // because get(0) throws on an empty list.
      urlBuilder.append("point=");
      urlBuilder.append(points.get(0).getCoordinatesAsString());
      for (int i = 1, n = points.size(); i < n; ++i) {
         urlBuilder.append("&point=");
         urlBuilder.append(points.get(i).getCoordinatesAsString());
      }

      UrlClient.load(
            new ApiRequest2.ApiRequestBuilder(urlBuilder.toString()).build(),
            this::onContainsResponse);

   }

   @Override
   public final void query(Point from, Point to, String graphId) {
      if (dbglog.isDeveloperMode()) {
         dbglog.Assert(from != null, "from != null");
         dbglog.Assert(to != null, "to != null");
      }

      // A missing endpoint is reported to the route listener as error 3007, and no request is
      // made.
      if (from == null || to == null) {
         if (routeListener != null) {
            routeListener.onRouteResult(null,
                  new MIError(3007));
         }
         return;
      }

      // If the cache contains a result for the same start and end points that were used
      // then return the cached result.
      if (cachedRoute != null && from.equals(cachedRoute.origin) &&
            to.equals(cachedRoute.destination)) {

         // Cache Info
         long currTime = System.currentTimeMillis() - cachedRoute.timestamp;
         // An entry expires only when it has no graph id, was made in TRANSIT mode and is at least
         // CACHE_EXPIRY_MS old. For example, a Google transit entry 61000 ms old is refetched,
         // while one 30000 ms old is reused. Other entries stay until a setter clears them or a
         // new response replaces them.
         boolean isCache_hasNoFloor_isTransit =
               cachedRoute.graphId == null &&
                     cachedRoute.travelMode.equalsIgnoreCase("TRANSIT");
         boolean isCacheValid = !(isCache_hasNoFloor_isTransit && (currTime >= CACHE_EXPIRY_MS));

         if (isCacheValid) {
            if (dbglog.isDeveloperMode()) {
               dbglog.Log(LOG_TAG, "Routing query(): Returning a cached value");
            }

            // As with a fresh response, only the first route is delivered, carrying a copy of the
            // current restriction list.
            RouteResult routeResult = cachedRoute.result;
            if (routeResult != null && routeResult.getRoutes() != null && routeResult
                  .getRoutes().size() > 0) {
               Route resultRoute = null;
               resultRoute = routeResult.getRoutes().get(0);
               if (routeListener != null && resultRoute != null) {
                  resultRoute.restrictions = routeRestrictions.toArray(new String[0]);
                  routeListener.onRouteResult(resultRoute, null);
               }

            } else {
               if (routeListener != null) {
                  routeListener.onRouteResult(null, new MIError(3006));
               }
            }

            return;
         }
      }

      final boolean isGraphRouting;
      // Stored so that onRouteResponse can record the graph id in the cache entry it creates.
      this.graphId = graphId;
      String urlTemplate;
      if (graphId != null) {
         isGraphRouting = true;
         urlTemplate = "https://api.quadarix.com/{solutionId}/api/directions/{graphId}?"
               + "origin={fromLat},{fromLng},{fromLevel}&destination={toLat},{toLng},{toLevel}"
               + "&mode={mode}&language={language}";

      } else {
         //Google Maps url
         isGraphRouting = false;
         urlTemplate =
               "https://maps.googleapis.com/maps/api/directions/json?origin={fromLat},{fromLng}"
                     + "&destination={toLat},{toLng}&mode={mode}&language={language}";
      }

      URITemplate template = new URITemplate(urlTemplate);

      urlParams.clear();
      if (isGraphRouting) {
         urlParams.put("solutionId", QuadaRix.getSolutionId());
         urlParams.put("graphId", graphId);
         urlParams.put("fromLat", Utils.CoordToString(from.getLat()));
         urlParams.put("fromLng", Utils.CoordToString(from.getLng()));
         // Levels are rounded to the nearest integer, e.g. z 1.6 is sent as 2 and 1.4 as 1.
         urlParams.put("fromLevel", Integer.toString((int) Math.round(from.getZ())));
         urlParams.put("toLat", Utils.CoordToString(to.getLat()));
         urlParams.put("toLng", Utils.CoordToString(to.getLng()));
         urlParams.put("toLevel", Integer.toString((int) Math.round(to.getZ())));
         // Lowercasing with Locale.ROOT turns WALKING into walking regardless of the device
         // locale.
         urlParams.put("mode", travelMode.toLowerCase(Locale.ROOT));
         urlParams.put("language", language);
      } else {
         urlParams.put("fromLat", Utils.CoordToString(from.getLat()));
         urlParams.put("fromLng", Utils.CoordToString(from.getLng()));
         urlParams.put("toLat", Utils.CoordToString(to.getLat()));
         urlParams.put("toLng", Utils.CoordToString(to.getLng()));
         urlParams.put("mode", travelMode.toLowerCase(Locale.ROOT));
         urlParams.put("language", language);
      }

      urlBuilder.setLength(0);
      urlBuilder.append(template.generate(urlParams));

      // Avoid-restrictions and user roles are only sent to the QuadaRix directions service.
      if (isGraphRouting) {
         // Restrictions
         if (routeRestrictions.size() > 0) {
            // Restrictions are comma-joined, e.g. r1 and r2 give &avoid=r1,r2.
            StringBuilder restrictionString = new StringBuilder();
            restrictionString.append(routeRestrictions.get(0));
            for (int i = 1, main = routeRestrictions.size(); i < main; ++i) {
               restrictionString.append(',');
               restrictionString.append(routeRestrictions.get(i));
            }
            urlBuilder.append("&avoid=");
            urlBuilder.append(restrictionString.toString());
         }

         // Userrole
         if (userRoles != null && userRoles.size() > 0) {
            StringBuilder urlRolesBuilder = new StringBuilder();
            urlRolesBuilder.append(userRoles.get(0).getKey());
            for (int i = 1, l = userRoles.size(); i < l; i++) {
               urlRolesBuilder.append(',');
               urlRolesBuilder.append(userRoles.get(i).getKey());
            }

            urlBuilder.append("&appUserRoleIds=");
            urlBuilder.append(urlRolesBuilder.toString());
         }
      }

      // This applies to both services. The time goes out as departure_time or arrival_time
      // according to isDepartureTime.
      if (travelMode.equalsIgnoreCase("TRANSIT") &&
            dateTime > 0) {
         String timeString = Integer.toString(dateTime);
         if (isDepartureTime) {
            urlBuilder.append("&departure_time=");
            urlBuilder.append(timeString);
         } else {
            urlBuilder.append("&arrival_time=");
            urlBuilder.append(timeString);
         }
      }

      // The server key only goes to Google; QuadaRix URLs carry the solution id instead.
      if (!isGraphRouting && serverKey != null) {
         urlBuilder.append("&key=");
         urlBuilder.append(serverKey);
      }

      // The endpoints are captured so the response handler can key the cache entry on this query's
      // own points.
      final Point origin = from;
      final Point destination = to;
      ApiRequest2 request;
      // The lambda passes the built request, the routing kind and both endpoints ahead of
      // UrlClient's callback arguments, in the order onRouteResponse declares them.
      UrlClient.load(
            request = new ApiRequest2.ApiRequestBuilder(urlBuilder.toString()).build(),
            (r, result, status, msg) -> onRouteResponse(request, isGraphRouting, origin, destination,
                  r, result, status, msg));
   }

   @Override
   public final void queryMultipleDestinations(final Point from, List<Point> to) {
      if (dbglog.isDeveloperMode()) {
         dbglog.Assert(false, LOG_TAG + "Method not implemented");
      }
   }

   final void onMatrixResponse(ApiRequest2 r, String result, int status, String errorMessage) {
      DistanceMatrixResponse response = null;
      // The error starts as 3002 and is cleared only when the response status is OK and at least
      // one element is OK. Rows with no OK element give 3006, and missing rows leave 3002. For
      // example, 2 rows of 3 elements with one OK element give numElements 6 and goodElements 1,
      // so no error.
      MIError error = new MIError(3002);
      if (status < 300 && result != null && !result.isEmpty()) {
         response = MPJsonParser.parse(result, DistanceMatrixResponse.class);
         if (response != null && response.getStatus().equalsIgnoreCase("OK")) {

            List<DistanceMatrixResponse.Row> rows = response.getRows();

            if (rows != null && rows.size() > 0) {
               int numElements = 0;
               int goodElements = 0;
               for (DistanceMatrixResponse.Row row : rows) {
                  List<DistanceMatrixResponse.DistanceMatrixElement> elements = row.getElements();
                  if (elements != null) {
                     for (DistanceMatrixResponse.DistanceMatrixElement element : elements) {
                        numElements += 1;
                        if (element.getStatus().equalsIgnoreCase("OK")) {
                           goodElements += 1;
                        }
                     }
                  }
               }

               if (numElements <= 0 || goodElements <= 0) {
                  error = new MIError(3006);
               } else {
                  error = null;
               }

            }

         }
      } else {
         response = null;
      }

      // A 403 takes precedence: the forbidden handler runs and the listener gets error 100 with
      // 403 in place of the result. Without a listener, neither happens.
      if (this.matrixListener != null) {
         if (status == 403) {
            QuadaRix.handleForbiddenResponse();
            this.matrixListener.onOnDirectionMatrixResult(null, new MIError(100, 403));
            return;
         }

         // The parsed response is passed even when an error is set, so listeners must check the
         // error first.
         this.matrixListener.onOnDirectionMatrixResult(response, error);
      }
   }

   private void onContainsResponse(ApiRequest2 r, String result, int status, String errorMessage) {
      String[] containsArray = null;
      // Any status below 300 with a body is parsed as a JSON string array; otherwise the array
      // stays null.
      if (result != null && status < 300) {
         containsArray = MPJsonParser.parse(result, String[].class);
      }

      if (containsListener != null) {
         // Every status except 403 is delivered with a null error, so a failed request arrives as
         // a null array with no error.
         if (status != 403) {
            containsListener.onContainsResult(containsArray, null);
         } else {
            QuadaRix.handleForbiddenResponse();
            containsListener.onContainsResult(null, new MIError(100, status));
         }
      }
   }

   private void onRouteResponse(ApiRequest2 r, boolean isIndoor, Point origin,
         Point destination, ApiRequest2 request, String result, int status, String errorMessage) {
      // isEmpty is also true for null, so the check below covers both cases.
      final boolean isNull = (result == null);
      final boolean isEmpty = (isNull || result.isEmpty());

      // Only status 200 counts as success; any other code, including other 2xx codes, falls to the
      // 3001 branch.
      if (status == 200 && !isEmpty) {
         RouteResult routeResult;
         try {
            routeResult = MPJsonParser
                  .parse(result, RouteResult.class);
         } catch (com.google.gson.JsonSyntaxException exception) {
            // Malformed JSON is reported as 3009 with the parser's message, and nothing is cached.
            if (routeListener != null) {
               routeListener.onRouteResult(null,
                     new MIError(3009, exception.getMessage()));
            }
            return;
         }

         Route resultRoute = null;
         String statusString = routeResult.getStatus();
         if (statusString.equalsIgnoreCase("OK")) {
            List<Route> routes = routeResult.getRoutes();

            if (routes.size() > 0) {
               resultRoute = routes.get(0);

               // For routes not computed by QuadaRix, replace each step's geometry
               // with its polyline.
               if (!isIndoor) {
                  for (RouteLeg l : resultRoute.getLegs()) {
                     for (RouteStep s : l.getSteps()) {
                        s.replaceGeometryWithPolyline();
                     }
                  }
               }

               // Cache the result
               cachedRoute = new RouteCacheEntry(routeResult, origin, destination,
                     System.currentTimeMillis(), travelMode, graphId);

               // The entry was stored before this check, so responses are cached even when no
               // listener is set.
               if (routeListener != null) {
                  if (resultRoute != null) {
                     resultRoute.restrictions = routeRestrictions.toArray(new String[0]);
                  }
                  // Each leg is flagged according to the routing kind chosen in query.
                  setLegsIndoorFlag(resultRoute, isIndoor);

                  routeListener.onRouteResult(resultRoute, null);
               }
            } else {
               // An OK status with an empty route list is reported as 3006.
               if (routeListener != null) {
                  routeListener.onRouteResult(null,
                        new MIError(3006));
               }
            }

         } else {
            if (routeListener != null) {
               // A non-OK service status is reported as 3001, with the status and the service's
               // error_message joined by ": ".
               statusString += ": " + routeResult.error_message;

               routeListener.onRouteResult(null,
                     new MIError(3001, statusString));
            }
         }

      } else {
         if (dbglog.isDeveloperMode()) {
            dbglog.LogE(LOG_TAG, "query() - ERROR -> result: " + result + ", status: " + status);
         }

         // Failed requests and empty bodies are reported as 3001 with the HTTP status.
         if (routeListener != null) {
            routeListener.onRouteResult(null, new MIError(3001, status));
         }
      }

   }

   /**
    * Writes the same flag onto every leg. The route must be non-null.
    */
   private static void setLegsIndoorFlag(Route route, boolean indoor) {
      for (RouteLeg leg : route.getLegs()) {
         leg.isQuadaRix = indoor;
      }
   }

   @Override
   public final void setOnRouteResultListener(OnRouteResultListener listener) {
      this.routeListener = listener;
   }

   @Override
   public final void setOnDirectionMatrixResultListener(
         OnDirectionMatrixResultListener listener) {
      this.matrixListener = listener;
   }

   @Override
   public final void setOnContainsResultListener(OnDirectionContainsResultListener listener) {
      this.containsListener = listener;
   }

   @Override
   public final void setTravelMode(String travelMode) {
      // Null, or the current mode in any letter case, leaves everything unchanged. A real change
      // drops the cached route, which was computed for the old mode.
      if (travelMode != null && !this.travelMode.equalsIgnoreCase(travelMode)) {
         this.travelMode = travelMode;
         cachedRoute = null;
      }
   }

   @Override
   public final String getTravelMode() {
      return this.travelMode;
   }

   @Override
   public final void clearRouteRestrictions() {
      // Clearing an already empty list keeps the cache; otherwise the cached route is dropped.
      if (routeRestrictions.size() > 0) {
         routeRestrictions.clear();
         cachedRoute = null;
      }
   }

   @Override
   public final void addRouteRestriction(String restriction) {
      // Duplicates are kept as added, and every call drops the cached route.
      routeRestrictions.add(restriction);
      cachedRoute = null;
   }

   @Override
   public final void setDateTime(int javaSecondsUTC, boolean isDepartureTime) {
      // Every call drops the cached route, even when the values are unchanged.
      this.dateTime = javaSecondsUTC;
      this.isDepartureTime = isDepartureTime;
      cachedRoute = null;
   }

   @Override
   public final void setUserRoles(List<UserRole> userRoles) {
      this.userRoles = userRoles;
   }

   /**
    * Joins points with '|'. The external form uses Utils.CoordToString of lat and lng only, while
    * the internal form uses each point's getCoordinatesAsString. The list must hold at least one
    * point, because get(0) throws on an empty list.
    */
   private static String buildCoordinateList(List<Point> points, boolean forMatrixExternal) {
      StringBuilder coordListBuilder = new StringBuilder();
      if (forMatrixExternal) {
         Point first = points.get(0);
         coordListBuilder
               .append(Utils.CoordToString(first.getLat(), first.getLng()));

         for (int i = 1, l = points.size(); i < l; ++i) {
            Point p = points.get(i);
            coordListBuilder.append('|');
            coordListBuilder.append(Utils.CoordToString(p.getLat(), p.getLng()));
         }
      } else {
         coordListBuilder.append(points.get(0).getCoordinatesAsString());

         for (int i = 1, l = points.size(); i < l; ++i) {
            Point p = points.get(i);
            coordListBuilder.append('|');
            coordListBuilder.append(p.getCoordinatesAsString());
         }
      }

      return coordListBuilder.toString();
   }

   @Override
   protected final void finalize() throws Throwable {
      super.finalize();
   }

   final void onExternalMatrixResponse(ApiRequest2 r, String result, int status,
         String errorMessage) {

      DistanceMatrixResponse matrix = null;
      // The error stays null unless parsing fails (3010, reported at once), the service status is
      // not OK (3008 with status and message), or rows exist with no OK element (3008). A failed
      // or empty HTTP response leaves both the matrix and the error null.
      MIError error = null;
      if (status < 300 && result != null && !result.isEmpty()) {
         try {
            matrix = MPJsonParser.parse(result, DistanceMatrixResponse.class);
         } catch (com.google.gson.JsonSyntaxException exception) {
            if (matrixListener != null) {
               matrixListener.onOnDirectionMatrixResult(null,
                     new MIError(3010, exception.getMessage()));
            }
            return;
         }

         if (matrix != null) {
            String statusString = matrix.getStatus();
            if (statusString.equalsIgnoreCase("OK")) {
               List<DistanceMatrixResponse.Row> rows = matrix.getRows();

               if (rows != null && rows.size() > 0) {
                  int numElements = 0;
                  int goodElements = 0;
                  StringBuilder extraInfo = null;
                  for (DistanceMatrixResponse.Row row : rows) {
                     List<DistanceMatrixResponse.DistanceMatrixElement> elements = row
                           .getElements();
                     if (elements != null) {
                        for (DistanceMatrixResponse.DistanceMatrixElement element : elements) {
                           numElements += 1;
                           if (element.getStatus().equalsIgnoreCase("OK")) {
                              goodElements += 1;
                           } else {
                              // Each non-OK element adds one line made of the top-level status and
                              // the response's error message, so 2 failed elements give 2
                              // identical lines.
                              if (extraInfo == null) {
                                 extraInfo = new StringBuilder();
                              }
                              extraInfo.append(statusString);
                              extraInfo.append(": ");
                              extraInfo.append(matrix.getErrorMessage());
                              extraInfo.append('\n');
                           }
                        }
                     }
                  }

                  // One OK element is enough. For example, 4 elements with 1 OK give no error, and
                  // the collected lines are discarded.
                  if (numElements <= 0 || goodElements <= 0) {
                     if (extraInfo != null) {
                        error = new MIError(3008,
                              extraInfo.toString());
                     } else {
                        error = new MIError(3008);
                     }
                  }
               }

            } else {
               error = new MIError(3008,
                     statusString + ": " + matrix.getErrorMessage());
            }
         }

      }

      if (this.matrixListener != null) {
         // The matrix is delivered only when no error was set.
         this.matrixListener.onOnDirectionMatrixResult(error == null ? matrix : null, error);
      }
   }
}
