// Stand-in backend routes: store visits and receivers (#48-#55).
package backend;

class VisitRoutes {

    static void register(Backend b) {
    }
}
