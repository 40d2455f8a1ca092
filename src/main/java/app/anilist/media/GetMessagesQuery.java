/*
 * Describes one GraphQL query that asks for a page of MESSAGE activities for a user id, together
 * with the value classes that hold its result. A caller builds the query with the id.
 * serializeVariables writes that id as the only variable, document() supplies the query text, and
 * the adapter from responseAdapter() turns the reply into a Data tree. In that tree Data holds a
 * Page, Page holds a PageInfo and a list of Activity2, and each Activity2 carries the
 * MessageActivity fields when the fragment applied. Every class compares and hashes field by
 * field, so two results with the same content are equal even when they were built separately.
 */
package app.anilist.media;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * GetMessages (49b69f4493ed6217033f3edcf68af75a3d310b4ed4a7577249d25bfac854f948)
 */
public final class GetMessagesQuery implements graphql.GraphQLQuery<GetMessagesQuery.Data> {
  /**
   * The user whose message activities are requested; it is a primitive int because the query
   * declares $userId as Int!, so it can never be absent or null.
   */
  public final int userId;

  public GetMessagesQuery(int userId) {
    this.userId = userId;
  }

  @Override
  public String operationName() {
    // Matches the operation name written in document(); GraphQL uses that name to pick the
    // operation out of the query text.
    return "GetMessages";
  }

  @Override
  public graphql.ResponseAdapter responseAdapter() {
    // PageFieldAdapter turns the response into Data. Its field handling must stay in step
    // with the selection set in document().
    app.graphql.adapter.PageFieldAdapter dataAdapter = app.graphql.adapter.PageFieldAdapter.INSTANCE;
    graphql.Adapter defaultAdapter = graphql.Adapters.defaultAdapter;
    return new graphql.ResponseAdapter<>(dataAdapter, false);
  }

  @Override
  public String operationId() {
    // Fixed identifier for this operation, the same constant the class comment shows beside the
    // operation name; it is returned as is and never computed here.
    return "49b69f4493ed6217033f3edcf68af75a3d310b4ed4a7577249d25bfac854f948";
  }

  @Override
  public String document() {
    // GraphQL applies the MessageActivity fragment only when an activity's __typename is
    // MessageActivity; Activity2 therefore keeps typename beside onMessageActivity, which its
    // hashCode treats as nullable.
    return "query GetMessages($userId: Int!) { page: Page { pageInfo { total perPage currentPage lastPage hasNextPage } activities(userId: $userId, type: MESSAGE) { __typename ... on MessageActivity { id message createdAt recipient { id name avatar { large medium } } messenger { id name avatar { large medium } } replies { id text createdAt user { id name avatar { large medium } } } } } } }";
  }

  @Override
  public void serializeVariables(json.JsonWriter writer,
      graphql.CustomScalarAdapters customScalarAdapters) {
    // The name goes before the value, as JsonWriter expects; the variable is always written
    // because $userId is non-null in the query.
    writer.name("userId");
    graphql.Adapters.intAdapter.toJson(writer, customScalarAdapters, userId);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof GetMessagesQuery)) {
      return false;
    }
    GetMessagesQuery other = (GetMessagesQuery) o;
    // Only userId is compared, so new GetMessagesQuery(7) equals any other GetMessagesQuery(7) and
    // the two hash alike.
    return userId == other.userId;
  }

  @Override
  public int hashCode() {
    // Integer.hashCode returns the value itself, so the query for user 42 hashes to 42.
    return Integer.hashCode(userId);
  }

  @Override
  public String toString() {
    return "GetMessagesQuery(userId=" + userId + ")";
  }

  /**
   * Root of the parsed result; page comes from the aliased field page: Page in the query and may
   * be null, which equals and hashCode both allow.
   */
  public static final class Data implements graphql.Operation.Data {
    public final Page page;

    public Data(Page page) {
      this.page = page;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof Data)) {
        return false;
      }
      Data other = (Data) o;
      // Intrinsics.areEqual is null-safe: two null pages count as equal, and a null page never
      // equals a non-null one.
      if (!Intrinsics.areEqual(page, other.page)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      Page pageValue = page;
      // A null page hashes to 0, which keeps hashCode consistent with equals treating two null
      // pages as equal.
      return pageValue == null ? 0 : pageValue.hashCode();
    }

    @Override
    public String toString() {
      return "Data(page=" + page + ")";
    }
  }

  /**
   * One page of results: pageInfo holds the paging counters and activities holds the entries in
   * the order received; either may be null.
   */
  public static final class Page {
    public final PageInfo pageInfo;

    public final List<Activity2> activities;

    public Page(PageInfo pageInfo, List<Activity2> activities) {
      this.pageInfo = pageInfo;
      this.activities = activities;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof Page)) {
        return false;
      }
      Page other = (Page) o;
      PageInfo otherPageInfo = other.pageInfo;
      if (!Intrinsics.areEqual(pageInfo, otherPageInfo)) {
        return false;
      }
      // List equality compares elements in order, so the same activities in a different order make
      // two pages unequal.
      if (!Intrinsics.areEqual(activities, other.activities)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      PageInfo pageInfoValue = pageInfo;
      // Standard 31-based fold: with pageInfo null and activities an empty list the result is 0 *
      // 31 + 1 = 1, since an empty list hashes to 1.
      int result = (pageInfoValue == null ? 0 : pageInfoValue.hashCode()) * 31;
      List<Activity2> activitiesValue = activities;
      return result + (activitiesValue != null ? activitiesValue.hashCode() : 0);
    }

    @Override
    public String toString() {
      return "Page(pageInfo=" + pageInfo + ", activities=" + activities + ")";
    }
  }

  /**
   * Paging counters from pageInfo; each is a boxed type, so a field left null in the response
   * stays null instead of becoming 0 or false.
   */
  public static final class PageInfo {
    public final Integer total;

    public final Integer perPage;

    public final Integer currentPage;

    public final Integer lastPage;

    public final Boolean hasNextPage;

    public PageInfo(Integer total, Integer perPage, Integer currentPage, Integer lastPage,
        Boolean hasNextPage) {
      this.total = total;
      this.perPage = perPage;
      this.currentPage = currentPage;
      this.lastPage = lastPage;
      this.hasNextPage = hasNextPage;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof PageInfo)) {
        return false;
      }
      PageInfo other = (PageInfo) o;
      Integer otherTotal = other.total;
      if (!Intrinsics.areEqual(total, otherTotal)) {
        return false;
      }
      if (!Intrinsics.areEqual(perPage, other.perPage)) {
        return false;
      }
      if (!Intrinsics.areEqual(currentPage, other.currentPage)) {
        return false;
      }
      if (!Intrinsics.areEqual(lastPage, other.lastPage)) {
        return false;
      }
      if (!Intrinsics.areEqual(hasNextPage, other.hasNextPage)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      Integer totalValue = total;
      // Fields fold in declaration order and each step multiplies by 31: with total = 5 and every
      // other field null the hash is 5 * 31^4 = 4617605, and with only hasNextPage = true it is
      // Boolean's 1231.
      int result = (totalValue == null ? 0 : totalValue.hashCode()) * 31;
      Integer perPageValue = perPage;
      int hash2 = (result + (perPageValue == null ? 0 : perPageValue.hashCode())) * 31;
      Integer currentPageValue = currentPage;
      int hash3 = (hash2 + (currentPageValue == null ? 0 : currentPageValue.hashCode())) * 31;
      Integer lastPageValue = lastPage;
      int hash4 = (hash3 + (lastPageValue == null ? 0 : lastPageValue.hashCode())) * 31;
      Boolean hasNextPageValue = hasNextPage;
      return hash4 + (hasNextPageValue != null ? hasNextPageValue.hashCode() : 0);
    }

    @Override
    public String toString() {
      return "PageInfo(total=" + total + ", perPage=" + perPage + ", currentPage=" + currentPage + ", lastPage=" + lastPage + ", hasNextPage=" + hasNextPage + ")";
    }
  }

  /**
   * One entry of activities: typename is the concrete GraphQL type name, and onMessageActivity
   * holds the fragment fields and may be null.
   */
  public static final class Activity2 {
    public final String typename;

    public final OnMessageActivity onMessageActivity;

    public Activity2(String typename, OnMessageActivity onMessageActivity) {
      this.typename = typename;
      this.onMessageActivity = onMessageActivity;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof Activity2)) {
        return false;
      }
      Activity2 other = (Activity2) o;
      String otherTypename = other.typename;
      if (!Intrinsics.areEqual(typename, otherTypename)) {
        return false;
      }
      if (!Intrinsics.areEqual(onMessageActivity, other.onMessageActivity)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // typename is hashed without a null check, so hashCode requires a non-null typename; the
      // query always selects __typename.
      int result = typename.hashCode() * 31;
      OnMessageActivity onMessageActivityValue = onMessageActivity;
      return result + (onMessageActivityValue == null ? 0 : onMessageActivityValue.hashCode());
    }

    @Override
    public String toString() {
      // Prints the label Activity rather than Activity2, so log output uses that name.
      return "Activity(__typename=" + typename + ", onMessageActivity=" + onMessageActivity + ")";
    }
  }

  /**
   * Fields selected by the MessageActivity fragment; id and createdAt are primitive ints and so
   * always hold a value, while message, recipient, messenger and replies may be null.
   */
  public static final class OnMessageActivity {
    public final int id;

    public final String message;

    public final int createdAt;

    public final Recipient recipient;

    public final Messenger messenger;

    public final List<Reply> replies;

    public OnMessageActivity(int id, String message, int createdAt, Recipient recipient,
        Messenger messenger, List<Reply> replies) {
      this.id = id;
      this.message = message;
      this.createdAt = createdAt;
      this.recipient = recipient;
      this.messenger = messenger;
      this.replies = replies;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof OnMessageActivity)) {
        return false;
      }
      OnMessageActivity other = (OnMessageActivity) o;
      int otherId = other.id;
      // The primitive fields id and createdAt are compared with != alongside the null-safe checks,
      // and the first mismatch returns false at once.
      if (id != otherId) {
        return false;
      }
      if (!Intrinsics.areEqual(message, other.message)) {
        return false;
      }
      if (createdAt != other.createdAt) {
        return false;
      }
      if (!Intrinsics.areEqual(recipient, other.recipient)) {
        return false;
      }
      if (!Intrinsics.areEqual(messenger, other.messenger)) {
        return false;
      }
      if (!Intrinsics.areEqual(replies, other.replies)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = Integer.hashCode(id) * 31;
      String messageValue = message;
      int hash2 = (result + (messageValue == null ? 0 : messageValue.hashCode())) * 31;
      // Integer.hashCode of a primitive is the value itself, so createdAt enters the sum unchanged
      // before the next multiply by 31.
      int hash3 = (hash2 + Integer.hashCode(createdAt)) * 31;
      Recipient recipientValue = recipient;
      int hash4 = (hash3 + (recipientValue == null ? 0 : recipientValue.hashCode())) * 31;
      Messenger messengerValue = messenger;
      int hash5 = (hash4 + (messengerValue == null ? 0 : messengerValue.hashCode())) * 31;
      List<Reply> repliesValue = replies;
      return hash5 + (repliesValue != null ? repliesValue.hashCode() : 0);
    }

    @Override
    public String toString() {
      return "OnMessageActivity(id=" + id + ", message=" + message + ", createdAt=" + createdAt + ", recipient=" + recipient + ", messenger=" + messenger + ", replies=" + replies + ")";
    }
  }

  /**
   * Receiving user of a message; id is a primitive int, avatar may be null, and hashCode requires
   * name to be non-null.
   */
  public static final class Recipient {
    public final int id;

    public final String name;

    public final RecipientAvatar avatar;

    public Recipient(int id, String name, RecipientAvatar avatar) {
      this.id = id;
      this.name = name;
      this.avatar = avatar;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof Recipient)) {
        return false;
      }
      Recipient other = (Recipient) o;
      int otherId = other.id;
      if (id != otherId) {
        return false;
      }
      if (!Intrinsics.areEqual(name, other.name)) {
        return false;
      }
      if (!Intrinsics.areEqual(avatar, other.avatar)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = Integer.hashCode(id) * 31;
      // name.hashCode() is called without a null check, so a Recipient needs a non-null name
      // before it is hashed or placed in a hash-based collection.
      int hash2 = (result + name.hashCode()) * 31;
      RecipientAvatar avatarValue = avatar;
      return hash2 + (avatarValue == null ? 0 : avatarValue.hashCode());
    }

    @Override
    public String toString() {
      return "Recipient(id=" + id + ", name=" + name + ", avatar=" + avatar + ")";
    }
  }

  /**
   * The recipient's large and medium avatar strings, both nullable. It has the same shape as
   * MessengerAvatar and UserAvatar, but equals checks instanceof RecipientAvatar, so a
   * MessengerAvatar holding the same strings never equals it.
   */
  public static final class RecipientAvatar {
    public final String large;

    public final String medium;

    public RecipientAvatar(String large, String medium) {
      this.large = large;
      this.medium = medium;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof RecipientAvatar)) {
        return false;
      }
      RecipientAvatar other = (RecipientAvatar) o;
      String otherLarge = other.large;
      if (!Intrinsics.areEqual(large, otherLarge)) {
        return false;
      }
      if (!Intrinsics.areEqual(medium, other.medium)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      String largeValue = large;
      // With both strings null the hash is 0; with only medium set it is medium.hashCode(),
      // because the first term is 0 * 31.
      int result = (largeValue == null ? 0 : largeValue.hashCode()) * 31;
      String mediumValue = medium;
      return result + (mediumValue != null ? mediumValue.hashCode() : 0);
    }

    @Override
    public String toString() {
      // Prints the label Avatar, not RecipientAvatar.
      return "Avatar(large=" + large + ", medium=" + medium + ")";
    }
  }

  /**
   * Sending user of a message, with the same rules as Recipient: hashCode requires a non-null
   * name, and avatar may be null.
   */
  public static final class Messenger {
    public final int id;

    public final String name;

    public final MessengerAvatar avatar;

    public Messenger(int id, String name, MessengerAvatar avatar) {
      this.id = id;
      this.name = name;
      this.avatar = avatar;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof Messenger)) {
        return false;
      }
      Messenger other = (Messenger) o;
      int otherId = other.id;
      if (id != otherId) {
        return false;
      }
      if (!Intrinsics.areEqual(name, other.name)) {
        return false;
      }
      if (!Intrinsics.areEqual(avatar, other.avatar)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = Integer.hashCode(id) * 31;
      int hash2 = (result + name.hashCode()) * 31;
      MessengerAvatar avatarValue = avatar;
      return hash2 + (avatarValue == null ? 0 : avatarValue.hashCode());
    }

    @Override
    public String toString() {
      return "Messenger(id=" + id + ", name=" + name + ", avatar=" + avatar + ")";
    }
  }

  /**
   * The sender's avatar strings; it is a separate type from RecipientAvatar, so the two never
   * compare equal even with identical values.
   */
  public static final class MessengerAvatar {
    public final String large;

    public final String medium;

    public MessengerAvatar(String large, String medium) {
      this.large = large;
      this.medium = medium;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof MessengerAvatar)) {
        return false;
      }
      MessengerAvatar other = (MessengerAvatar) o;
      String otherLarge = other.large;
      if (!Intrinsics.areEqual(large, otherLarge)) {
        return false;
      }
      if (!Intrinsics.areEqual(medium, other.medium)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      String largeValue = large;
      int result = (largeValue == null ? 0 : largeValue.hashCode()) * 31;
      String mediumValue = medium;
      return result + (mediumValue != null ? mediumValue.hashCode() : 0);
    }

    @Override
    public String toString() {
      // Prints the label Avatar1 rather than the class name.
      return "Avatar1(large=" + large + ", medium=" + medium + ")";
    }
  }

  /**
   * One reply under a message; id and createdAt are primitive ints, while text and user may be
   * null.
   */
  public static final class Reply {
    public final int id;

    public final String text;

    public final int createdAt;

    public final User user;

    public Reply(int id, String text, int createdAt, User user) {
      this.id = id;
      this.text = text;
      this.createdAt = createdAt;
      this.user = user;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof Reply)) {
        return false;
      }
      Reply other = (Reply) o;
      int otherId = other.id;
      if (id != otherId) {
        return false;
      }
      if (!Intrinsics.areEqual(text, other.text)) {
        return false;
      }
      if (createdAt != other.createdAt) {
        return false;
      }
      if (!Intrinsics.areEqual(user, other.user)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = Integer.hashCode(id) * 31;
      String textValue = text;
      int hash2 = (result + (textValue == null ? 0 : textValue.hashCode())) * 31;
      int hash3 = (hash2 + Integer.hashCode(createdAt)) * 31;
      User userValue = user;
      // Uses the same 31-based fold as OnMessageActivity, in the order id, text, createdAt, user;
      // a null text or user adds 0.
      return hash3 + (userValue != null ? userValue.hashCode() : 0);
    }

    @Override
    public String toString() {
      return "Reply(id=" + id + ", text=" + text + ", createdAt=" + createdAt + ", user=" + user + ")";
    }
  }

  /**
   * Author of a reply, with the same rules as Recipient and Messenger; hashCode requires a
   * non-null name.
   */
  public static final class User {
    public final int id;

    public final String name;

    public final UserAvatar avatar;

    public User(int id, String name, UserAvatar avatar) {
      this.id = id;
      this.name = name;
      this.avatar = avatar;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof User)) {
        return false;
      }
      User other = (User) o;
      int otherId = other.id;
      if (id != otherId) {
        return false;
      }
      if (!Intrinsics.areEqual(name, other.name)) {
        return false;
      }
      if (!Intrinsics.areEqual(avatar, other.avatar)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = Integer.hashCode(id) * 31;
      int hash2 = (result + name.hashCode()) * 31;
      UserAvatar avatarValue = avatar;
      return hash2 + (avatarValue == null ? 0 : avatarValue.hashCode());
    }

    @Override
    public String toString() {
      return "User(id=" + id + ", name=" + name + ", avatar=" + avatar + ")";
    }
  }

  /**
   * The reply author's avatar strings, a type distinct from the other two avatar classes as far as
   * equals is concerned.
   */
  public static final class UserAvatar {
    public final String large;

    public final String medium;

    public UserAvatar(String large, String medium) {
      this.large = large;
      this.medium = medium;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof UserAvatar)) {
        return false;
      }
      UserAvatar other = (UserAvatar) o;
      String otherLarge = other.large;
      if (!Intrinsics.areEqual(large, otherLarge)) {
        return false;
      }
      if (!Intrinsics.areEqual(medium, other.medium)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      String largeValue = large;
      int result = (largeValue == null ? 0 : largeValue.hashCode()) * 31;
      String mediumValue = medium;
      return result + (mediumValue != null ? mediumValue.hashCode() : 0);
    }

    @Override
    public String toString() {
      // Prints the label Avatar2.
      return "Avatar2(large=" + large + ", medium=" + medium + ")";
    }
  }
}
