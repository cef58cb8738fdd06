// Stand-in backend routes: marketing activities, members, store info and images (#5, #16-#18, market/seekImage).
package backend;

class MemberRoutes {

    static void register(Backend b) {
    }
}
