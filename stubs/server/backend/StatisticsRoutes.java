// Stand-in backend routes: the statistics reports (#30-#37).
package backend;

class StatisticsRoutes {

    static void register(Backend b) {
    }
}
