# Stand-in for a Minecraft server's RCON port, for tests: it checks the password and echoes commands.
# python3 stubs/rcon_server.py PORT PASSWORD; prints the port once it listens.
import socket, struct, sys

server = socket.create_server(('127.0.0.1', int(sys.argv[1])))
print(server.getsockname()[1], flush=True)
while True:
    client = server.accept()[0]
    with client, client.makefile('rb') as stream:
        while header := stream.read(4):
            data = stream.read(struct.unpack('<i', header)[0])
            id, type = struct.unpack('<ii', data[:8])
            payload = data[8:-2]
            if type == 3:  # login: the ID, or -1 on a wrong password
                id, payload = id if payload == sys.argv[2].encode() else -1, b''
            client.sendall(struct.pack('<iii', len(payload) + 10, id, 2 if type == 3 else 0) + payload + b'\0\0')
