// Stand-in backend routes: order detail, check-in, cancel, finish, free stores, update (#11-#15, #27).
package backend;

class OrderRoutes {

    static void register(Backend b) {
    }
}
