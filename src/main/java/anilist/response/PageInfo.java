package anilist.response;

import ki.q1_2;

/**
 * Paging details of a response. Every property is boxed, so each may hold null.
 */
@gi.g_2
public final class PageInfo
{
  public static final Companion Companion = new Companion();

  public static final class Companion
  {
    public final gi.b_2<PageInfo> serializer() {
      return PageInfo.PageInfoSerializer.INSTANCE; }
  }
  @Override
  public final String toString() { return "PageInfo(total=" + this.total + ", perPage=" + this.perPage + ", currentPage=" + this.currentPage + ", lastPage=" + this.lastPage + ", hasNextPage=" + this.hasNextPage + ')'; }
  @Override
  public final int hashCode() { int result = (this.total == null) ? 0 : this.total.hashCode();

    result = result * 31 + ((this.perPage == null) ? 0 : this.perPage.hashCode());
    result = result * 31 + ((this.currentPage == null) ? 0 : this.currentPage.hashCode());
    result = result * 31 + ((this.lastPage == null) ? 0 : this.lastPage.hashCode());
    result = result * 31 + ((this.hasNextPage == null) ? 0 : this.hasNextPage.hashCode());

    return result; }
  @Override
  public final boolean equals(Object other) { if (this == other) return true;
    if (!(other instanceof PageInfo)) return false;
    PageInfo pageInfo = (PageInfo)other;
    return (gf.i_2.a(this.total, pageInfo.total) &&
      gf.i_2.a(this.perPage, pageInfo.perPage) &&
      gf.i_2.a(this.currentPage, pageInfo.currentPage) &&
      gf.i_2.a(this.lastPage, pageInfo.lastPage) &&
      gf.i_2.a(this.hasNextPage, pageInfo.hasNextPage));
  }

  /**
   * Bits 0 to 4 of seen1 stand for total, perPage, currentPage, lastPage and hasNextPage. 31 means
   * all five are set.
   */
  public PageInfo(int seen1, Integer total, Integer perPage, Integer currentPage, Integer lastPage, Boolean hasNextPage) {
    // All five properties are required; report the missing ones
    if (31 != (seen1 & 0x1F)) {
      // For example, with only hasNextPage absent, seen1 is 15, and 15 & 0x1F differs from 31.
      fj.i_2.O(seen1, 31, PageInfoSerializer.descriptor);
      // If the call above returns, throw null raises a NullPointerException, so no instance is
      // built with a property missing.
      throw null;
    }
    this.total = total;
    this.perPage = perPage;
    this.currentPage = currentPage;
    this.lastPage = lastPage;
    this.hasNextPage = hasNextPage;
  }
  public final Integer total;
  public final Integer perPage;
  public final Integer currentPage;
  public final Integer lastPage;
  public final Boolean hasNextPage;

  public static final class PageInfoSerializer implements ki.k0_2 { public static final PageInfoSerializer INSTANCE = new PageInfoSerializer();
    public static final q1_2 descriptor;

    @Override
    public final void d() {}

    @Override
    public final ii.e_2 a() {
      return descriptor;
    }

    @Override
    public final Object b(ji.b_2 decoder) {
      gf.i_2.f(decoder, "decoder");
      ji.a_2 input = decoder.l(descriptor);
      input.k();
      byte reading = 1;
      Object total = null;
      Object perPage = null;
      Object currentPage = null;
      Object lastPage = null;
      Object hasNextPage = null;
      // Each bit of seen marks a decoded property
      int seen = 0;
      int index;
      while (reading != 0) {
        index = input.c(descriptor);
        if (index == -1) {
          reading = 0;
          continue;
        }
        // The nested checks route each index. Index 0 falls through to total at the bottom, which
        // needs no continue because it ends the loop body.
        if (index != 0) {
          if (index != 1) {
            if (index != 2) {
              if (index != 3) {
                // Any index past 4 throws instead of being skipped.
                if (index != 4)
                  throw new gi.k_2(index);
                hasNextPage = input.d(descriptor, 4, ki.h_2.a, hasNextPage);
                seen |= 16;
                continue;
              }
              lastPage = input.d(descriptor, 3, ki.t0_2.a, lastPage);
              seen |= 8;
              continue;
            }
            currentPage = input.d(descriptor, 2, ki.t0_2.a, currentPage);
            seen |= 4;
            continue;
          }
          perPage = input.d(descriptor, 1, ki.t0_2.a, perPage);
          seen |= 2;
          continue;
        }
        total = input.d(descriptor, 0, ki.t0_2.a, total);
        seen |= 1;
      }
      input.u(descriptor);
      return new PageInfo(seen, (Integer)total, (Integer)perPage, (Integer)currentPage, (Integer)lastPage, (Boolean)hasNextPage);
    }

    @Override
    public final gi.b_2<?>[] c() {
      // Entries follow descriptor element order and must stay aligned with the indexes decoded in
      // b.
      return new gi.b_2[] { hi.a_2.a(ki.t0_2.a), hi.a_2.a(ki.t0_2.a), hi.a_2.a(ki.t0_2.a), hi.a_2.a(ki.t0_2.a), hi.a_2.a(ki.h_2.a) };
    }

    static {
      // Adding a property means updating the count 5, the mask 31 and the index checks in b.
      q1_2 serialDescriptor = new q1_2("com.bririlor.animeapp.anilist.response.PageInfo", INSTANCE, 5);
      serialDescriptor.b("total", false);
      serialDescriptor.b("perPage", false);
      serialDescriptor.b("currentPage", false);
      serialDescriptor.b("lastPage", false);
      serialDescriptor.b("hasNextPage", false);
      descriptor = serialDescriptor;
    } }
}
