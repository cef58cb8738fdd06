// Stand-in backend routes of the booking screens: board (#4), activities (#6), accounts (#7), stock key-values (#8), reserve (#9), member by phone (#10).
package backend;

class BookRoutes {

    static void register(Backend b) {
    }
}
