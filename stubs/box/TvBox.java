/*
 * Stand-in for the TV box that the remote drives (a device, not part of the app's build): listens
 * on a TCP port of this machine and prints each connection and each line it gets ("key=49").
 *
 * Run: java stubs/box/TvBox.java [port] [address]   (defaults: 8082 on 127.0.0.1)
 */
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public class TvBox {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8082;
        InetAddress address = InetAddress.getByName(args.length > 1 ? args[1] : "127.0.0.1");
        try (ServerSocket server = new ServerSocket(port, 50, address)) {
            System.out.println("TV box listening on " + address.getHostAddress() + ":" + port);
            while (true) {
                Socket socket = server.accept();
                new Thread(() -> serve(socket)).start();
            }
        }
    }

    private static void serve(Socket socket) {
        String peer = socket.getRemoteSocketAddress().toString();
        System.out.println("connected: " + peer);
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                System.out.println(peer + " " + line);
            }
        } catch (IOException e) {
            System.out.println(peer + " error: " + e.getMessage());
        }
        System.out.println("disconnected: " + peer);
    }
}
