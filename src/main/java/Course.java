public class Course {
    private String name;
    private int grade;

    public Course(String name, int grade) {
        this.name = name;
        this.grade = grade;
    }

    // one course row as the input file has it: code, a tab, grade
    @Override
    public String toString() {
        return name + "\t" + grade;
    }
}
