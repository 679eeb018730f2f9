/*
 * Turns a list of known perk issues into strings.
 */
package app.perk.access;

import com.beldevel.perk.models.PerkKnownIssue;

import java.util.List;

public interface KnownIssueMapper {
    List<String> mapValues(List<PerkKnownIssue> list);
}
