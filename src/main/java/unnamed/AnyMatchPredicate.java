/*
 * Two-argument Kotlin lambda that reports whether any rule in the captured rule set matches a
 * subject under a given layout direction. It stops at the first match.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

public final class AnyMatchPredicate extends kotlin.jvm.internal.Lambda implements Function2 {
    public final RuleSet ruleSet;

    public AnyMatchPredicate(RuleSet ruleSet) {
        super(2);
        this.ruleSet = ruleSet;
    }

    @Override  // kotlin.jvm.functions.Function2
    public Object invoke(Object first, Object second) {
        LayoutDirectionInfo layoutDirection = (LayoutDirectionInfo)first;
        layoutDirection.getClass();
        MatchSubject subject = (MatchSubject)second;
        subject.getClass();
        boolean matched = false;
        // Rules are visited in list order. An empty rule list leaves matched false.
        for(Object rule: ((ArrayList)this.ruleSet.rules)) {
            if(((MatchRule)rule).matches(subject, layoutDirection)) {
                matched = true;
                break;
            }
        }
        return matched;
    }
}
