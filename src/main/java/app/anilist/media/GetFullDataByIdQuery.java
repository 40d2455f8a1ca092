/*
 * Describes one GraphQL operation that fetches a single Media entry by id, asking for episode
 * count, duration, start and end dates, status, studio names, staff first names, rankings and
 * score and status statistics. The outer class holds only the id variable. It supplies the query
 * text, the operation name, a fixed identifier string, the MediaWrapperAdapter pairing from b and
 * the variable writer e. The nested classes mirror the selection set: Data wraps Media, which
 * holds StartDate, EndDate, Studios to StudioNode, Staff to StaffNode to StaffName, a list of
 * Ranking, and Stats with its two distribution lists. Each nested type keeps final fields set once
 * in its constructor, and its equals, hashCode and toString cover all those fields.
 */
package app.anilist.media;

import app.graphql.adapter.MediaWrapperAdapter;
import java.util.List;
import app.anilist.model.MediaListStatus;
import app.anilist.model.MediaSeason;
import app.anilist.model.MediaStatus;

/**
 * The type argument ties this query to its nested Data class, which holds the result of the
 * selection set in d.
 */
public final class GetFullDataByIdQuery implements z8.y_2<GetFullDataByIdQuery.Data> {

    /**
     * The only per-instance state of the query; everything else the class returns is constant text
     * or a constant adapter.
     */
    public final z8.x_2<Integer> id;

    public GetFullDataByIdQuery() {
        this(z8.x_2.a_2.a);
    }

    /**
     * The value is stored as given, and e decides later whether it is written, based on its
     * runtime type.
     */
    public GetFullDataByIdQuery(z8.x_2<Integer> optional) {
        this.id = optional;
    }

    /**
     * The query text, name, identifier and adapter are the same for every instance, so two queries
     * differ only in id, and only id is compared here through gf.i_2.a.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetFullDataByIdQuery)) {
            return false;
        }
        GetFullDataByIdQuery getFullDataByIdQuery = (GetFullDataByIdQuery) other;
        return gf.i_2.a(this.id, getFullDataByIdQuery.id);
    }

    /**
     * Uses only id, so it stays in step with equals, which also looks at id alone.
     */
    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return "GetFullDataByIdQuery(id=" + this.id + ')';
    }

    /**
     * Pairs this query with MediaWrapperAdapter.INSTANCE, a single shared instance, and passes the
     * false flag through unchanged to the z8.v_2 constructor.
     */
    @Override
    public final z8.v_2 b() {
        return new z8.v_2<>(MediaWrapperAdapter.INSTANCE, false);
    }

    /**
     * The text declares exactly one variable, $id of type Int, which matches the single key that e
     * can write. Each field selected under Media has a matching field in Media or one of its
     * nested types, so a change to the selection set must be matched in those classes.
     */
    @Override
    public final String d() {
        return "query GetFullDataById($id: Int) { Media(id: $id) { episodes duration startDate { year month day } endDate { year month day } status studios { nodes { name } } staff { nodes { name { first } } } rankings { year rank allTime season context } stats { scoreDistribution { score amount } statusDistribution { amount status } } } }";
    }

    /**
     * The returned name matches the operation name written after the query keyword in the text
     * from d.
     */
    @Override
    public final String a() {
        return "GetFullDataById";
    }

    /**
     * The value is a literal, so nothing in this class derives it from d or keeps it in step with
     * d.
     */
    @Override
    public final String c() {
        return "c9f242e807b16f3c4eeab7f4b3d773de707586d2ebf11187f037b9126aab543c";
    }

    // The id variable is written only when it is present.
    @Override
    public final void e(d9.f_2 writer, z8.n_2 customScalarAdapters) {
        // The instanceof test also guards the cast on the next two lines. For any id that is not a
        // z8.x_2.b_2, no key at all is emitted, rather than a key with an empty value.
        if (this.id instanceof z8.x_2.b_2) {
            // The key must match the $id variable declared in d, or the value would be bound to no
            // variable.
            writer.G0("id");
            // Passes the whole z8.x_2.b_2 instance, not an unwrapped Integer, to the writer
            // obtained from z8.c_2.d(z8.c_2.g).
            z8.c_2.d(z8.c_2.g).a(writer, customScalarAdapters, (z8.x_2.b_2) this.id);
        }
    }

    /**
     * Root of the response, holding the single Media object the query selects.
     */
    public static final class Data implements z8.w_2.a_2 {

        public final Media media;

        public Data(Media Media) {
            this.media = Media;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Data)) {
                return false;
            }
            Data data = (Data) other;
            return gf.i_2.a(this.media, data.media);
        }

        /**
         * A null media maps to 0, so a response without a Media entry still hashes without calling
         * a method on null.
         */
        @Override
        public final int hashCode() {
            Media media = this.media;
            if (media == null) {
                return 0;
            }
            return media.hashCode();
        }

        @Override
        public final String toString() {
            return "Data(Media=" + this.media + ')';
        }
    }

    /**
     * Holds every field selected under Media. Numbers are boxed Integers and objects are
     * references, so any of them can be held as null when the response leaves it out.
     */
    public static final class Media {

        public final Integer episodes;

        public final Integer duration;

        public final StartDate startDate;

        public final EndDate endDate;

        public final MediaStatus status;

        public final Studios studios;

        public final Staff staff;

        public final List<Ranking> rankings;

        public final Stats stats;

        /**
         * Arguments follow the query's field order. The second one, num, becomes duration, and
         * mediaStatus becomes status.
         */
        public Media(Integer episodes, Integer num, StartDate startDate, EndDate endDate, MediaStatus mediaStatus, Studios studios, Staff staff, List<Ranking> rankings, Stats stats) {
            this.episodes = episodes;
            this.duration = num;
            this.startDate = startDate;
            this.endDate = endDate;
            this.status = mediaStatus;
            this.studios = studios;
            this.staff = staff;
            this.rankings = rankings;
            this.stats = stats;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Media)) {
                return false;
            }
            Media media = (Media) other;
            // Compares fields in declaration order, and && stops at the first mismatch. status is
            // compared with ==, by reference, rather than through gf.i_2.a, and rankings is handed
            // to gf.i_2.a as a whole list.
            return gf.i_2.a(this.episodes, media.episodes) && gf.i_2.a(this.duration, media.duration) && gf.i_2.a(this.startDate, media.startDate) && gf.i_2.a(this.endDate, media.endDate) && this.status == media.status && gf.i_2.a(this.studios, media.studios) && gf.i_2.a(this.staff, media.staff) && gf.i_2.a(this.rankings, media.rankings) && gf.i_2.a(this.stats, media.stats);
        }

        /**
         * Folds the nine fields in declaration order as h = (h + fieldHash) * 31, with 0 for a
         * null field and no multiply after the last one. episodes is therefore weighted by 31 to
         * the power 8, and the int arithmetic wraps silently on overflow.
         */
        @Override
        public final int hashCode() {
            Integer num = this.episodes;
            int iHashCode = (num == null ? 0 : num.hashCode()) * 31;
            Integer num2 = this.duration;
            int iHashCode2 = (iHashCode + (num2 == null ? 0 : num2.hashCode())) * 31;
            StartDate startDate = this.startDate;
            int iHashCode3 = (iHashCode2 + (startDate == null ? 0 : startDate.hashCode())) * 31;
            EndDate endDate = this.endDate;
            int iHashCode4 = (iHashCode3 + (endDate == null ? 0 : endDate.hashCode())) * 31;
            MediaStatus mediaStatus = this.status;
            int iHashCode5 = (iHashCode4 + (mediaStatus == null ? 0 : mediaStatus.hashCode())) * 31;
            Studios studios = this.studios;
            int iHashCode6 = (iHashCode5 + (studios == null ? 0 : studios.hashCode())) * 31;
            Staff staff = this.staff;
            int iHashCode7 = (iHashCode6 + (staff == null ? 0 : staff.hashCode())) * 31;
            List<Ranking> list = this.rankings;
            int iHashCode8 = (iHashCode7 + (list == null ? 0 : list.hashCode())) * 31;
            Stats stats = this.stats;
            return iHashCode8 + (stats != null ? stats.hashCode() : 0);
        }

        @Override
        public final String toString() {
            return "Media(episodes=" + this.episodes + ", duration=" + this.duration + ", startDate=" + this.startDate + ", endDate=" + this.endDate + ", status=" + this.status + ", studios=" + this.studios + ", staff=" + this.staff + ", rankings=" + this.rankings + ", stats=" + this.stats + ')';
        }
    }

    /**
     * year, month and day are boxed and may each be null on their own, so a partial date such as a
     * year alone can be held.
     */
    public static final class StartDate {

        public final Integer year;

        public final Integer month;

        public final Integer day;

        public StartDate(Integer num, Integer num2, Integer num3) {
            this.year = num;
            this.month = num2;
            this.day = num3;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof StartDate)) {
                return false;
            }
            StartDate startDate = (StartDate) other;
            // All three parts must match through gf.i_2.a. A date with only a year is not equal to
            // the same year with a month added.
            return gf.i_2.a(this.year, startDate.year) && gf.i_2.a(this.month, startDate.month) && gf.i_2.a(this.day, startDate.day);
        }

        /**
         * Worked example: year 2020, month 4, day null gives 2020 * 31 = 62620, then (62620 + 4) *
         * 31 = 1941344, then + 0 = 1941344.
         */
        @Override
        public final int hashCode() {
            Integer num = this.year;
            int iHashCode = (num == null ? 0 : num.hashCode()) * 31;
            Integer num2 = this.month;
            int iHashCode2 = (iHashCode + (num2 == null ? 0 : num2.hashCode())) * 31;
            Integer num3 = this.day;
            return iHashCode2 + (num3 != null ? num3.hashCode() : 0);
        }

        @Override
        public final String toString() {
            return "StartDate(year=" + this.year + ", month=" + this.month + ", day=" + this.day + ')';
        }
    }

    /**
     * Same shape and methods as StartDate, but its own type. equals tests instanceof EndDate, so
     * an EndDate never equals a StartDate with the same numbers.
     */
    public static final class EndDate {

        public final Integer year;

        public final Integer month;

        public final Integer day;

        public EndDate(Integer num, Integer num2, Integer num3) {
            this.year = num;
            this.month = num2;
            this.day = num3;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EndDate)) {
                return false;
            }
            EndDate endDate = (EndDate) other;
            return gf.i_2.a(this.year, endDate.year) && gf.i_2.a(this.month, endDate.month) && gf.i_2.a(this.day, endDate.day);
        }

        @Override
        public final int hashCode() {
            Integer num = this.year;
            int iHashCode = (num == null ? 0 : num.hashCode()) * 31;
            Integer num2 = this.month;
            int iHashCode2 = (iHashCode + (num2 == null ? 0 : num2.hashCode())) * 31;
            Integer num3 = this.day;
            return iHashCode2 + (num3 != null ? num3.hashCode() : 0);
        }

        @Override
        public final String toString() {
            return "EndDate(year=" + this.year + ", month=" + this.month + ", day=" + this.day + ')';
        }
    }

    /**
     * Wraps the nodes list from the studios selection. A null list hashes to 0, and equality is
     * decided by gf.i_2.a on the two lists.
     */
    public static final class Studios {

        public final List<StudioNode> nodes;

        public Studios(List<StudioNode> list) {
            this.nodes = list;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Studios)) {
                return false;
            }
            Studios studios = (Studios) other;
            return gf.i_2.a(this.nodes, studios.nodes);
        }

        @Override
        public final int hashCode() {
            List<StudioNode> list = this.nodes;
            if (list == null) {
                return 0;
            }
            return list.hashCode();
        }

        @Override
        public final String toString() {
            return "Studios(nodes=" + this.nodes + ')';
        }
    }

    /**
     * One entry of the studios list, carrying only the name field the query asks for.
     */
    public static final class StudioNode {

        public final String name;

        public StudioNode(String name) {
            this.name = name;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof StudioNode)) {
                return false;
            }
            StudioNode studioNode = (StudioNode) other;
            return gf.i_2.a(this.name, studioNode.name);
        }

        @Override
        public final int hashCode() {
            // Unlike the other nullable-field hashes in this file, this one calls name.hashCode()
            // directly, without a null branch.
            return this.name.hashCode();
        }

        @Override
        public final String toString() {
            // Prints the label Node rather than StudioNode, so log output shows Node(name=...).
            return "Node(name=" + this.name + ')';
        }
    }

    /**
     * Wraps the nodes list from the staff selection. Its null handling and equality follow
     * Studios.
     */
    public static final class Staff {

        public final List<StaffNode> nodes;

        public Staff(List<StaffNode> list) {
            this.nodes = list;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Staff)) {
                return false;
            }
            Staff staff = (Staff) other;
            return gf.i_2.a(this.nodes, staff.nodes);
        }

        @Override
        public final int hashCode() {
            List<StaffNode> list = this.nodes;
            if (list == null) {
                return 0;
            }
            return list.hashCode();
        }

        @Override
        public final String toString() {
            return "Staff(nodes=" + this.nodes + ')';
        }
    }

    /**
     * One staff entry. Its name is a nested object rather than a string, because the query selects
     * name { first }.
     */
    public static final class StaffNode {

        public final StaffName name;

        public StaffNode(StaffName staffName) {
            this.name = staffName;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof StaffNode)) {
                return false;
            }
            StaffNode staffNode = (StaffNode) other;
            return gf.i_2.a(this.name, staffNode.name);
        }

        @Override
        public final int hashCode() {
            StaffName staffName = this.name;
            if (staffName == null) {
                return 0;
            }
            return staffName.hashCode();
        }

        @Override
        public final String toString() {
            // Prints the label Node1, which tells staff entries apart from the studio entries that
            // print as Node.
            return "Node1(name=" + this.name + ')';
        }
    }

    /**
     * Holds only the first part of a staff name, since the query selects nothing else under name.
     * toString prints the label Name.
     */
    public static final class StaffName {

        public final String first;

        public StaffName(String str) {
            this.first = str;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof StaffName)) {
                return false;
            }
            StaffName staffName = (StaffName) other;
            return gf.i_2.a(this.first, staffName.first);
        }

        @Override
        public final int hashCode() {
            String str = this.first;
            if (str == null) {
                return 0;
            }
            return str.hashCode();
        }

        @Override
        public final String toString() {
            return "Name(first=" + this.first + ')';
        }
    }

    /**
     * rank is a primitive int, so it can never be null and is compared with ==. year, allTime,
     * season and context are references, and season is compared with == as well.
     */
    public static final class Ranking {

        public final Integer year;

        public final int rank;

        public final Boolean allTime;

        public final MediaSeason season;

        public final String context;

        /**
         * Parameters follow the query's field order: year, rank, allTime, season, context.
         */
        public Ranking(Integer num, int i10, Boolean bool, MediaSeason mediaSeason, String context) {
            this.year = num;
            this.rank = i10;
            this.allTime = bool;
            this.season = mediaSeason;
            this.context = context;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Ranking)) {
                return false;
            }
            Ranking ranking = (Ranking) other;
            return gf.i_2.a(this.year, ranking.year) && this.rank == ranking.rank && gf.i_2.a(this.allTime, ranking.allTime) && this.season == ranking.season && gf.i_2.a(this.context, ranking.context);
        }

        /**
         * Same fold as the other types, with rank entering through Integer.hashCode, which returns
         * the value itself. For example, year null and rank 5 give (0 * 31 + 5) * 31 = 155 before
         * allTime is added. context is hashed directly, without a null branch.
         */
        @Override
        public final int hashCode() {
            Integer num = this.year;
            int iHashCode = (((num == null ? 0 : num.hashCode()) * 31) + Integer.hashCode(this.rank)) * 31;
            Boolean bool = this.allTime;
            int iHashCode2 = (iHashCode + (bool == null ? 0 : bool.hashCode())) * 31;
            MediaSeason mediaSeason = this.season;
            return ((iHashCode2 + (mediaSeason != null ? mediaSeason.hashCode() : 0)) * 31) + this.context.hashCode();
        }

        @Override
        public final String toString() {
            return "Ranking(year=" + this.year + ", rank=" + this.rank + ", allTime=" + this.allTime + ", season=" + this.season + ", context=" + this.context + ')';
        }
    }

    /**
     * Groups the two distribution lists the stats selection returns. Each list may be null on its
     * own.
     */
    public static final class Stats {

        public final List<ScoreDistribution> scoreDistribution;

        public final List<StatusDistribution> statusDistribution;

        public Stats(List<ScoreDistribution> list, List<StatusDistribution> list2) {
            this.scoreDistribution = list;
            this.statusDistribution = list2;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Stats)) {
                return false;
            }
            Stats stats = (Stats) other;
            // Both lists must match through gf.i_2.a, and the order within each list counts as far
            // as that comparison does.
            return gf.i_2.a(this.scoreDistribution, stats.scoreDistribution) && gf.i_2.a(this.statusDistribution, stats.statusDistribution);
        }

        @Override
        public final int hashCode() {
            List<ScoreDistribution> list = this.scoreDistribution;
            int iHashCode = (list == null ? 0 : list.hashCode()) * 31;
            List<StatusDistribution> list2 = this.statusDistribution;
            return iHashCode + (list2 != null ? list2.hashCode() : 0);
        }

        @Override
        public final String toString() {
            return "Stats(scoreDistribution=" + this.scoreDistribution + ", statusDistribution=" + this.statusDistribution + ')';
        }
    }

    /**
     * One score bucket paired with its amount. Both are boxed and may be null.
     */
    public static final class ScoreDistribution {

        public final Integer score;

        public final Integer amount;

        public ScoreDistribution(Integer num, Integer num2) {
            this.score = num;
            this.amount = num2;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ScoreDistribution)) {
                return false;
            }
            ScoreDistribution scoreDistribution = (ScoreDistribution) other;
            return gf.i_2.a(this.score, scoreDistribution.score) && gf.i_2.a(this.amount, scoreDistribution.amount);
        }

        /**
         * Example: score 90 and amount 3 give 90 * 31 + 3 = 2793. If score is null, the result is
         * just the amount's hash.
         */
        @Override
        public final int hashCode() {
            Integer num = this.score;
            int iHashCode = (num == null ? 0 : num.hashCode()) * 31;
            Integer num2 = this.amount;
            return iHashCode + (num2 != null ? num2.hashCode() : 0);
        }

        @Override
        public final String toString() {
            return "ScoreDistribution(score=" + this.score + ", amount=" + this.amount + ')';
        }
    }

    /**
     * One status bucket. amount is a boxed Integer, and status is a MediaListStatus compared with
     * == in equals.
     */
    public static final class StatusDistribution {

        public final Integer amount;

        public final MediaListStatus status;

        public StatusDistribution(Integer num, MediaListStatus mediaListStatus) {
            this.amount = num;
            this.status = mediaListStatus;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof StatusDistribution)) {
                return false;
            }
            StatusDistribution statusDistribution = (StatusDistribution) other;
            return gf.i_2.a(this.amount, statusDistribution.amount) && this.status == statusDistribution.status;
        }

        /**
         * Example: amount 10 with a null status gives 10 * 31 + 0 = 310.
         */
        @Override
        public final int hashCode() {
            Integer num = this.amount;
            int iHashCode = (num == null ? 0 : num.hashCode()) * 31;
            MediaListStatus mediaListStatus = this.status;
            return iHashCode + (mediaListStatus != null ? mediaListStatus.hashCode() : 0);
        }

        @Override
        public final String toString() {
            return "StatusDistribution(amount=" + this.amount + ", status=" + this.status + ')';
        }
    }
}
