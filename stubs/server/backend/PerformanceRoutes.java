// Stand-in backend routes: departments, performance forms, store prices, dictionaries, average prices (#38-#43, #46, #47).
package backend;

class PerformanceRoutes {

    static void register(Backend b) {
    }
}
