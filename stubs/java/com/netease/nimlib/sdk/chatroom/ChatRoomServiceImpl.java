// Stand-in for the NetEase NIM chat-room server and client, in-process; messages from others enter through deliver().
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.LocalFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.auth.AuthServiceImpl;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.chatroom.model.MemberOption;
import com.netease.nimlib.sdk.msg.MsgServiceImpl;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps rooms, members and history in memory and answers every request with an already settled
 * LocalFuture; enterChatRoomEx never reads retryCount in this stub, whereas the real SDK retries
 * entering the room up to that many times.
 */
public class ChatRoomServiceImpl implements ChatRoomService, ChatRoomServiceObserver {
    public static final ChatRoomServiceImpl INSTANCE = new ChatRoomServiceImpl();

    private static final class Room {
        final ChatRoomInfo info = new ChatRoomInfo();
        final Map<String, ChatRoomMember> members = new LinkedHashMap<>();
        final List<ChatRoomMessage> history = new ArrayList<>();
    }

    private final Map<String, Room> rooms = new HashMap<>();
    /** Rooms this client is in, with the account it entered as. */
    private final Map<String, String> entered = new HashMap<>();
    private final List<Observer<List<ChatRoomMessage>>> receivers = new CopyOnWriteArrayList<>();

    private Room room(String roomId) {
        Room room = rooms.get(roomId);
        if (room == null) {
            room = new Room();
            room.info.setRoomId(roomId);
            rooms.put(roomId, room);
        }
        return room;
    }

    private static int online(Room room) {
        int n = 0;
        for (ChatRoomMember m : room.members.values()) {
            if (m.isOnline()) {
                n++;
            }
        }
        return n;
    }

    @Override
    public AbortableFuture<EnterChatRoomResultData> enterChatRoom(EnterChatRoomData data) {
        return enterChatRoomEx(data, 0);
    }

    /** The first account to enter a room becomes its creator. */
    @Override
    public synchronized AbortableFuture<EnterChatRoomResultData> enterChatRoomEx(EnterChatRoomData data, int retryCount) {
        String account = AuthServiceImpl.account();
        Room room = room(data.getRoomId());
        if (room.info.getCreator() == null) {
            room.info.setCreator(account);
        }
        ChatRoomMember member = join(room, data.getRoomId(), account, data.getNick());
        member.setAvatar(data.getAvatar());
        member.setExtension(data.getExtension());
        if (account != null && account.equals(room.info.getCreator())) {
            member.setMemberType(MemberType.CREATOR);
        }
        entered.put(data.getRoomId(), account);
        room.info.setOnlineUserCount(online(room));
        return LocalFuture.success(new EnterChatRoomResultData(data.getRoomId(), room.info, member));
    }

    private static ChatRoomMember join(Room room, String roomId, String account, String nick) {
        String key = String.valueOf(account);
        ChatRoomMember member = room.members.get(key);
        if (member == null) {
            member = new ChatRoomMember();
            member.setRoomId(roomId);
            member.setAccount(account);
            room.members.put(key, member);
        }
        if (nick != null) {
            member.setNick(nick);
        }
        if (!member.isOnline()) {
            member.setOnline(true);
            member.setEnterTime(System.currentTimeMillis());
        }
        return member;
    }

    @Override
    public synchronized void exitChatRoom(String roomId) {
        if (!entered.containsKey(roomId)) {
            return;
        }
        String account = entered.remove(roomId);
        Room room = room(roomId);
        ChatRoomMember member = room.members.get(String.valueOf(account));
        if (member != null) {
            member.setOnline(false);
        }
        room.info.setOnlineUserCount(online(room));
    }

    /** Stores the message in the room's history; the sender's own observers do not receive it. */
    @Override
    public synchronized InvocationFuture<Void> sendMessage(ChatRoomMessage msg, boolean resend) {
        String roomId = msg.getSessionId();
        if (!entered.containsKey(roomId)) {
            msg.setStatus(MsgStatusEnum.fail);
            return LocalFuture.failed(ResponseCode.RES_ENONEXIST);
        }
        Room room = room(roomId);
        String account = entered.get(roomId);
        ChatRoomMember self = room.members.get(String.valueOf(account));
        if (self.isMuted() || room.info.isMute() && self.getMemberType() != MemberType.CREATOR) {
            msg.setStatus(MsgStatusEnum.fail);
            return LocalFuture.failed(ResponseCode.RES_CHATROOM_MUTED);
        }
        msg.setFromAccount(account);
        msg.setDirect(MsgDirectionEnum.Out);
        msg.setTime(System.currentTimeMillis());
        ChatRoomMessageExtension ext = new ChatRoomMessageExtension();
        ext.setSenderNick(self.getNick());
        ext.setSenderAvatar(self.getAvatar());
        ext.setSenderExtension(self.getExtension());
        msg.setChatRoomMessageExtension(ext);
        msg.setStatus(MsgStatusEnum.success);
        if (!resend || !room.history.contains(msg)) {
            room.history.add(msg);
        }
        return LocalFuture.success(null);
    }

    @Override
    public synchronized InvocationFuture<ChatRoomInfo> fetchRoomInfo(String roomId) {
        Room room = rooms.get(roomId);
        if (room == null) {
            return LocalFuture.failed(ResponseCode.RES_ENONEXIST);
        }
        room.info.setOnlineUserCount(online(room));
        return LocalFuture.success(room.info);
    }

    /** Newest entrants first; a non-zero time keeps only members who entered before it. */
    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T extends ChatRoomMember> InvocationFuture<List<T>> fetchRoomMembers(String roomId, MemberQueryType type, long time, int limit) {
        Room room = rooms.get(roomId);
        if (room == null) {
            return LocalFuture.failed(ResponseCode.RES_ENONEXIST);
        }
        List<ChatRoomMember> result = new ArrayList<>();
        for (ChatRoomMember m : room.members.values()) {
            boolean guest = m.getMemberType() == MemberType.GUEST;
            boolean match;
            switch (type) {
                case ONLINE_NORMAL:
                    match = !guest && m.isOnline();
                    break;
                case NORMAL:
                    match = !guest;
                    break;
                default:
                    match = guest && m.isOnline();
            }
            if (match && (time <= 0 || m.getEnterTime() < time)) {
                result.add(m);
            }
        }
        Collections.sort(result, (a, b) -> Long.compare(b.getEnterTime(), a.getEnterTime()));
        if (limit > 0 && result.size() > limit) {
            result = new ArrayList<>(result.subList(0, limit));
        }
        return LocalFuture.success((List<T>) result);
    }

    @Override
    public synchronized InvocationFuture<List<ChatRoomMember>> fetchRoomMembersByIds(String roomId, List<String> accounts) {
        Room room = rooms.get(roomId);
        if (room == null) {
            return LocalFuture.failed(ResponseCode.RES_ENONEXIST);
        }
        List<ChatRoomMember> result = new ArrayList<>();
        for (String account : accounts) {
            ChatRoomMember m = room.members.get(account);
            if (m != null) {
                result.add(m);
            }
        }
        return LocalFuture.success(result);
    }

    /** Marking a guest makes it a fixed (NORMAL) member that carries the mute flag. */
    @Override
    public synchronized InvocationFuture<ChatRoomMember> markChatRoomMutedList(boolean isAdd, MemberOption option) {
        Room room = option.getRoomId() == null ? null : rooms.get(option.getRoomId());
        if (room == null) {
            return LocalFuture.failed(ResponseCode.RES_ENONEXIST);
        }
        ChatRoomMember m = room.members.get(option.getAccount());
        if (m == null) {
            m = new ChatRoomMember();
            m.setRoomId(option.getRoomId());
            m.setAccount(option.getAccount());
            room.members.put(option.getAccount(), m);
        }
        if (m.getMemberType() == MemberType.GUEST) {
            m.setMemberType(MemberType.NORMAL);
        }
        m.setMuted(isAdd);
        return LocalFuture.success(m);
    }

    /** Newest first, only messages sent no later than startTime (0: now). */
    @Override
    public synchronized InvocationFuture<List<ChatRoomMessage>> pullMessageHistory(String roomId, long startTime, int limit) {
        Room room = rooms.get(roomId);
        if (room == null) {
            return LocalFuture.failed(ResponseCode.RES_ENONEXIST);
        }
        long before = startTime <= 0 ? Long.MAX_VALUE : startTime;
        List<ChatRoomMessage> result = new ArrayList<>();
        for (int i = room.history.size() - 1; i >= 0 && (limit <= 0 || result.size() < limit); i--) {
            ChatRoomMessage m = room.history.get(i);
            if (m.getTime() <= before) {
                result.add(m);
            }
        }
        return LocalFuture.success(result);
    }

    @Override
    public void observeReceiveMessage(Observer<List<ChatRoomMessage>> observer, boolean register) {
        if (register) {
            if (!receivers.contains(observer)) {
                receivers.add(observer);
            }
        } else {
            receivers.remove(observer);
        }
    }

    /**
     * Entry point for a message sent by another member of room msg.getSessionId() (tests, stand-in
     * server). The sender joins the room's members; a custom message's attachment is re-read from
     * its JSON with the registered parser, as a receiver would; observers get it on the main thread
     * when this client is in the room.
     */
    public static void deliver(ChatRoomMessage msg, String fromAccount, String senderNick) {
        boolean inRoom;
        synchronized (INSTANCE) {
            Room room = INSTANCE.room(msg.getSessionId());
            ChatRoomMember sender = join(room, msg.getSessionId(), fromAccount, senderNick);
            msg.setFromAccount(fromAccount);
            msg.setDirect(MsgDirectionEnum.In);
            msg.setStatus(MsgStatusEnum.success);
            msg.setTime(System.currentTimeMillis());
            ChatRoomMessageExtension ext = new ChatRoomMessageExtension();
            ext.setSenderNick(sender.getNick());
            ext.setSenderAvatar(sender.getAvatar());
            msg.setChatRoomMessageExtension(ext);
            if (msg.getMsgType() == MsgTypeEnum.custom) {
                String json = msg.getAttachStr();
                msg.setAttachment(MsgServiceImpl.parse(json));
                msg.setAttachStr(json);
            }
            room.history.add(msg);
            room.info.setOnlineUserCount(online(room));
            inRoom = INSTANCE.entered.containsKey(msg.getSessionId());
        }
        if (inRoom) {
            notifyReceivers(msg);
        }
    }

    private static void notifyReceivers(ChatRoomMessage msg) {
        final List<ChatRoomMessage> list = new ArrayList<>(Collections.singletonList(msg));
        LocalFuture.post(() -> {
            for (Observer<List<ChatRoomMessage>> o : INSTANCE.receivers) {
                o.onEvent(list);
            }
        });
    }

    /** Entry point for another member entering room roomId (tests): a ChatRoomMemberIn notification reaches observers when this client is in the room. */
    public static void memberEnter(String roomId, String account, String nick) {
        synchronized (INSTANCE) {
            Room room = INSTANCE.room(roomId);
            join(room, roomId, account, nick);
            room.info.setOnlineUserCount(online(room));
        }
        notifyMember(roomId, NotificationType.ChatRoomMemberIn, account, nick);
    }

    /** Entry point for another member leaving room roomId (tests): a ChatRoomMemberExit notification reaches observers when this client is in the room. */
    public static void memberExit(String roomId, String account) {
        String nick = null;
        synchronized (INSTANCE) {
            Room room = INSTANCE.room(roomId);
            ChatRoomMember member = room.members.get(account);
            if (member == null || !member.isOnline()) {
                return;
            }
            member.setOnline(false);
            nick = member.getNick();
            room.info.setOnlineUserCount(online(room));
        }
        notifyMember(roomId, NotificationType.ChatRoomMemberExit, account, nick);
    }

    private static void notifyMember(String roomId, NotificationType type, String account, String nick) {
        boolean inRoom;
        synchronized (INSTANCE) {
            inRoom = INSTANCE.entered.containsKey(roomId);
        }
        if (!inRoom) {
            return;
        }
        ChatRoomMessage msg = new ChatRoomMessage(roomId, MsgTypeEnum.notification);
        msg.setAttachment(new ChatRoomNotificationAttachment(type, account, nick));
        msg.setFromAccount(account);
        msg.setDirect(MsgDirectionEnum.In);
        msg.setStatus(MsgStatusEnum.success);
        notifyReceivers(msg);
    }
}
