/*
 * Models a message and its nested User and Reply types. A message has a sender id, text, creation
 * time, recipient and messenger users, an optional parent id and a list of replies. None of the
 * three types is Parcelable; each provides value equality, hashing and a text form. Message's
 * hashCode folds in User.hashCode for recipient and messenger, plus the list hash of replies,
 * which under the List contract combines each Reply's hashCode.
 */
package app.model;

import gf.i_2;
import java.util.List;

public final class Message
{
	public final int id;
	public final int senderUserId;
	public final String message;
	public final int createdAt;
	public final Message.User recipient;
	public final Message.User messenger;
	/**
	 * Nullable, and the only field in Message hashed with a null branch.
	 */
	public final Integer parentId;
	/**
	 * The list reference is stored as given, so later changes to the caller's list show through
	 * this field.
	 */
	public final List<Reply> replies;

	public Message(int id, int senderUserId, String message, int createdAt, User recipient, User messenger,
			Integer parentId, List<Reply> replies)
	{
		// Only replies goes through i_2.f; the other references are stored without that step.
		i_2.f(replies, "replies");
        this.id = id;
		this.senderUserId = senderUserId;
		this.message = message;
		this.createdAt = createdAt;
		this.recipient = recipient;
		this.messenger = messenger;
		this.parentId = parentId;
		this.replies = replies;
	}

	@Override
	public final boolean equals(Object other)
	{
        if (this == other)
        {
            return true;
        }
        if (!(other instanceof Message))
        {
            return false;
        }
        Message obj = (Message) other;
        // Compares fields in declaration order, int fields with != and references through i_2.a,
        // and the first mismatch returns false.
        if (this.id != obj.id)
        {
            return false;
        }
        else if (this.senderUserId != obj.senderUserId)
        {
            return false;
        }
        else if (!(i_2.a(this.message, obj.message)))
        {
            return false;
        }
        else if (this.createdAt != obj.createdAt)
        {
            return false;
        }
        else if (!(i_2.a(this.recipient, obj.recipient)))
        {
            return false;
        }
        else if (!(i_2.a(this.messenger, obj.messenger)))
        {
            return false;
        }
        else if (!(i_2.a(this.parentId, obj.parentId)))
        {
            return false;
        }
        else
        {
            return i_2.a(this.replies, obj.replies);
        }
	}

	@Override
	public final int hashCode()
	{
		// senderUserId and createdAt are added as their raw values, which equal Integer.hashCode
		// for an int. message, recipient, messenger and replies are hashed with no null branch;
		// parentId has one.
		return ((((((Integer.hashCode(this.id) * 31 + this.senderUserId) * 31 + this.message.hashCode())
                * 31 + this.createdAt) * 31 + this.recipient.hashCode()) * 31 + this.messenger.hashCode()) * 31
                + (this.parentId != null ? this.parentId.hashCode() : 0)) * 31 + this.replies.hashCode();
	}

	@Override
	public final String toString()
	{
		return "Message(id=" + this.id + ", senderUserId=" + this.senderUserId + ", message=" + this.message
				+ ", createdAt=" + this.createdAt + ", recipient=" + this.recipient
				+ ", messenger=" + this.messenger + ", parentId=" + this.parentId +
                ", replies=" + this.replies + ")";
	}

    /**
     * A user with an id, a name and two avatar references; equality checks the id and then each
     * string through i_2.a.
     */
    public static final class User
    {
        public final int id;
        public final String name;
        public final String avatarLarge;
        public final String avatarMedium;

        public User(int id, String name, String avatarLarge, String avatarMedium)
        {
            this.id = id;
            this.name = name;
            this.avatarLarge = avatarLarge;
            this.avatarMedium = avatarMedium;
        }

        @Override
        public final boolean equals(Object other)
        {
            if (this == other)
            {
                return true;
            }
            if (!(other instanceof User))
            {
                return false;
            }
            User obj = (User) other;
            if (this.id != obj.id)
            {
                return false;
            }
            else if (!(i_2.a(this.name, obj.name)))
            {
                return false;
            }
            else if (!(i_2.a(this.avatarLarge, obj.avatarLarge)))
            {
                return false;
            }
            else
            {
                return i_2.a(this.avatarMedium, obj.avatarMedium);
            }
        }

        @Override
        public final int hashCode()
        {
            // Uses a 31-multiplier chain in which name and both avatars are hashed with no null
            // branch.
            return ((Integer.hashCode(this.id) * 31 + this.name.hashCode())
                    * 31 + this.avatarLarge.hashCode()) * 31
                    + this.avatarMedium.hashCode();
        }

        @Override
        public final String toString()
        {
            return "User(id=" + this.id + ", name=" + this.name +
                    ", avatarLarge=" + this.avatarLarge +
                    ", avatarMedium=" + this.avatarMedium + ")";
        }
    }

    /**
     * A reply with its own id, text, creation time and author; it holds its User directly and has
     * no parent id.
     */
    public static final class Reply
    {
        public final int id;
        public final String message;
        public final int createdAt;
        public final Message.User user;

        public Reply(int id, String message, int createdAt, Message.User user)
        {
            this.id = id;
            this.message = message;
            this.createdAt = createdAt;
            this.user = user;
        }

        @Override
        public final boolean equals(Object other)
        {
            if (this == other)
            {
                return true;
            }
            if (!(other instanceof Reply))
            {
                return false;
            }
            Reply obj = (Reply) other;
            if (this.id != obj.id)
            {
                return false;
            }
            else if (!(i_2.a(this.message, obj.message)))
            {
                return false;
            }
            else if (this.createdAt != obj.createdAt)
            {
                return false;
            }
            else
            {
                return i_2.a(this.user, obj.user);
            }
        }

        @Override
        public final int hashCode()
        {
            // createdAt enters the chain as its raw int, and user contributes User.hashCode.
            return ((Integer.hashCode(this.id) * 31 + this.message.hashCode()) * 31 + this.createdAt) * 31
                    + this.user.hashCode();
        }

        @Override
        public final String toString()
        {
            return "Reply(id=" + this.id + ", message=" + this.message
                    + ", createdAt=" + this.createdAt + ", user=" + this.user + ")";
        }
    }
}
