/*
 * Orders boxed values for sorting. It tries two int objects compared numerically, then two float
 * objects, then two string objects through String.compareTo. Only a pair that fits none of these
 * falls to the null checks at the end.
 */
package velvevel.wordgames;

class c_DefaultWordAcrossComparator extends c_IComparatorWordAcross {
    public final c_DefaultWordAcrossComparator m_DefaultComparator_new() {
        super.m_IComparator_new();
        return this;
    }

    @Override
    public final int p_Compare3(Object t_lhs1, Object t_rhs1) {
        c_IntObjectWordAcross t_lhs = bb_std_langWordAcross.as(c_IntObjectWordAcross.class, t_lhs1);
        c_IntObjectWordAcross t_rhs = bb_std_langWordAcross.as(c_IntObjectWordAcross.class, t_rhs1);
        if (t_lhs == null || t_rhs == null) {
            c_FloatObjectWordAcross t_lhs2 = bb_std_langWordAcross.as(c_FloatObjectWordAcross.class, t_lhs1);
            c_FloatObjectWordAcross t_rhs2 = bb_std_langWordAcross.as(c_FloatObjectWordAcross.class, t_rhs1);
            if (t_lhs2 == null || t_rhs2 == null) {
                c_StringObjectWordAcross t_lhs3 = bb_std_langWordAcross.as(c_StringObjectWordAcross.class, t_lhs1);
                c_StringObjectWordAcross t_rhs3 = bb_std_langWordAcross.as(c_StringObjectWordAcross.class, t_rhs1);
                if (t_lhs3 == null || t_rhs3 == null) {
                    // Here the types differ or are unknown: identical references give 0, a null
                    // left side sorts first, a null right side sorts last, and any other pair,
                    // such as an int against a string, counts as equal.
                    if (t_lhs1 == t_rhs1) {
                        return 0;
                    }
                    if (t_lhs1 == null) {
                        return -1;
                    }
                    if (t_rhs1 == null) {
                        return 1;
                    }
                    return 0;
                } else if (t_lhs3.m_value.compareTo(t_rhs3.m_value) < 0) {
                    return -1;
                } else {
                    if (t_lhs3.m_value.compareTo(t_rhs3.m_value) > 0) {
                        return 1;
                    }
                    return 0;
                }
            } else if (t_lhs2.m_value < t_rhs2.m_value) {
                return -1;
            } else {
                if (t_lhs2.m_value > t_rhs2.m_value) {
                    return 1;
                }
                return 0;
            }
        } else if (t_lhs.m_value < t_rhs.m_value) {
            return -1;
        } else {
            if (t_lhs.m_value > t_rhs.m_value) {
                return 1;
            }
            return 0;
        }
    }
}
