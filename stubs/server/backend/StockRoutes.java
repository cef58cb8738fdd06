// Stand-in backend routes: stock lists, stock-in, sale and stock-take records (#19-#24).
package backend;

class StockRoutes {

    static void register(Backend b) {
    }
}
