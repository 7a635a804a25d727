/*
 * Parses links that begin with SCHEME into a RawUri and percent-encodes text for such links.
 * splitUri trims the input, rejects any other prefix, drops the fragment, and splits the rest into
 * a lowercased host, decoded non-empty path segments and query pairs. Decoding goes through dec,
 * which never throws and falls back to the raw text on failure.
 */
package com.privinix.mobile.protocol;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.CollectionSizes;
import unnamed.CollectionUtils;
import kotlin.Result.Failure;
import kotlin.Pair;
import unnamed.StringHelper;
import unnamed.TextUtils;
import unnamed.UrlCodec;

public abstract class LinksKt {
   /**
    * splitUri requires this prefix on the trimmed input and uses its length to cut it off.
    */
   static final String SCHEME = "herdrmobile://";

   public static final String pctEncode(String s) {
      // After encoding, any '+' in the result becomes %20.
      String encoded = UrlCodec.encode(s);
      return TextUtils.replace(encoded, "+", "%20");
   }

   private static final String dec(String s) {
      Object decoded;
      try {
         // Any Throwable thrown here is caught and wrapped as a Failure, so a malformed escape
         // never escapes this method.
         decoded = UrlCodec.decode(s);
      } catch (Throwable e) {
         decoded = new Failure(e);
      }

      // falls back to the raw text when decoding fails
      return (String)(!(decoded instanceof Failure) ? decoded : s);
   }

   private static final List<Pair> parseQuery(String query) {
      // A null query is treated as empty text. Its empty parts are then dropped, so the result is
      // an empty list.
      Iterable parts = StringHelper.split(query == null ? "" : query, new char[]{'&'}, 6);
      ArrayList nonEmpty = new ArrayList<>();
      for (Object part : parts) {
         if (((String)part).length() > 0) {
            nonEmpty.add(part);
         }
      }

      ArrayList<Pair> pairs = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(nonEmpty, 10));
      int size = nonEmpty.size();
      int i = 0;
      while (i < size) {
         String part = (String)nonEmpty.get(i);
         i++;
         // Only the first '=' splits a part, so "k=a=b" gives key k and value "a=b". A part with
         // no '=' gets an empty value, so "a=1&&b" gives (a,1) and (b,""). Repeated keys are all
         // kept, in input order.
         int eq = StringHelper.indexOf(part, '=', 0, 6);
         Pair pair;
         if (eq < 0) {
            pair = new Pair(dec(part), "");
         } else {
            pair = new Pair(dec(part.substring(0, eq)), dec(part.substring(eq + 1)));
         }
         pairs.add(pair);
      }

      return pairs;
   }

   static final RawUri splitUri(String s) {
      // Returns null for any input that does not start with SCHEME after trimming.
      String trimmed = StringHelper.trim(s).toString();
      if (!TextUtils.startsWith(trimmed, SCHEME, true)) {
         return null;
      } else {
         // The fragment after '#' is cut off before the query is located, so a '?' inside the
         // fragment is ignored.
         String rest = StringHelper.substringBefore(trimmed.substring(SCHEME.length()), '#');
         int q = StringHelper.indexOf(rest, '?', 0, 6);
         String path = q >= 0 ? rest.substring(0, q) : rest;
         // The query is null when there is no '?' at all. That is different from an empty query,
         // but parseQuery treats both alike.
         String query = q >= 0 ? rest.substring(q + 1) : null;
         List segments = StringHelper.split(path, new char[]{'/'}, 6);
         String host = (String)CollectionUtils.first(segments);
         Iterable tail = CollectionUtils.drop(segments, 1);
         ArrayList nonEmpty = new ArrayList<>();
         for (Object segment : tail) {
            if (((String)segment).length() > 0) {
               nonEmpty.add(segment);
            }
         }

         ArrayList<String> decoded = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(nonEmpty, 10));
         int size = nonEmpty.size();
         int i = 0;
         while (i < size) {
            String segment = (String)nonEmpty.get(i);
            i++;
            decoded.add(dec(TextUtils.replace(segment, "+", "")));
         }

         return new RawUri(host.toLowerCase(Locale.ROOT), decoded, parseQuery(query));
      }
   }
}
