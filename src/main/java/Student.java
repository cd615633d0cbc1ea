import java.util.ArrayList;
import java.util.List;

public class Student implements Comparable<Student> {
    private String name;
    private double average;
    private List<Course> courses = new ArrayList<>();

    public Student(String name) {
        this.name = name;
    }

    public void setAverage(double average) {
        this.average = average;
    }

    public List<Course> getCourses() {
        return courses;
    }

    // highest average first; Collections.sort is stable, so equal averages keep the file's order
    @Override
    public int compareTo(Student other) {
        return Double.compare(other.average, average);
    }

    // the student's record in the same format that ReadFromFile reads
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NAME:    ").append(name).append("\n");
        sb.append("AVG:     ").append(average).append("\n");
        sb.append("COURSES: ").append(courses.size()).append("\n");
        for (Course course : courses) {
            sb.append(course).append("\n");
        }
        sb.append("----------------\n");
        return sb.toString();
    }
}
